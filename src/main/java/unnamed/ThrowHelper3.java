/*
 * Appends a message to a builder and throws IllegalStateException carrying the combined text.
 */
package unnamed;

public final class ThrowHelper3
{

    /**
     * Never returns normally; the caller's builder is left modified by the append before the
     * throw.
     */
    public static void appendAndThrow(final StringBuilder sb, final Object message) {
        sb.append(message);
        final String string = sb.toString();
        throw new IllegalStateException(string);
    }

}
