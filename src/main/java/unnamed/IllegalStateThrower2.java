/*
 * Appends first, then second, to the caller's builder and throws an IllegalStateException carrying
 * the combined text.
 */
package unnamed;

public final class IllegalStateThrower2 {
    public static void throwIllegalState(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }
}
