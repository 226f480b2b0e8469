/*
 * Turns null into the "*" wildcard; "*" and any other pattern come back as given.
 */
package unnamed;

public interface Wildcards {
    public static String orWildcard(String pattern) {
        return (pattern == null || "*".equals(pattern)) ? "*" : pattern;
    }
}
