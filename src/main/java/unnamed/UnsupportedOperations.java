/*
 * fail always throws IllegalArgumentException and never returns normally.
 */
package unnamed;

public final class UnsupportedOperations {
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
