/*
 * Throws IllegalStateException whose message joins the three arguments in order.
 */
package unnamed;

public final class ThrowHelper2 {

    public static void fail(String a, Object b, Object c) {
       throw new IllegalStateException((a + b + c).toString());
    }
}
