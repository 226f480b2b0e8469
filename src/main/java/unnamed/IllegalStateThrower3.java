/*
 * Always throws IllegalStateException with message, o1 and o2 joined without separators; null
 * arguments appear as "null".
 */
package unnamed;

public final class IllegalStateThrower3 {
    public static void fail(String message, Object o1, Object o2) {
        final StringBuilder sb = new StringBuilder(message);
        sb.append(o1).append(o2);
        throw new IllegalStateException(sb.toString());
    }
}
