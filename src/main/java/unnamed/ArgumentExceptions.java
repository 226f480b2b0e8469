/*
 * Always throws IllegalArgumentException. The message is the text followed by the four values'
 * string forms with no separator, and a null value appends "null".
 */
package unnamed;

public final class ArgumentExceptions {
    public static void throwIllegalArgument(String message, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalArgumentException(sb.toString());
    }
}
