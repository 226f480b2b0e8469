/*
 * Looks up a string by key, with a default passed as the second argument.
 */
package unnamed;

public interface StringResolver2 {
    public String resolve(String key, String def);
}
