/*
 * fail always throws AssertionError, so a call to it never returns normally.
 */
package unnamed;

public final class NonInstantiable {
    public static void fail() {
        throw new AssertionError();
    }
}
