/*
 * Supplies the current time in milliseconds to code that takes it.
 */
package unnamed;

public interface Clock3 {
    long currentTimeMillis();
}
