/*
 * Throws an AssertionError that carries the given object; it never returns normally.
 */
package unnamed;

public final class AssertUtil {
    public static void fail(Object obj) {
        throw new AssertionError(obj);
    }
}
