/*
 * Always throws IllegalStateException whose message joins the prefix and both objects' string
 * forms in order.
 */
package unnamed;

public final class ExceptionThrower2 {
    public static void a(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }
}
