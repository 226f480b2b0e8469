/*
 * Builds a message from prefix, number, middle and suffix in that order and always throws it as an
 * IllegalArgumentException, so it never returns.
 */
package unnamed;

public final class ArgumentChecks3 {
    public static void fail(String prefix, int number, Object middle, Object suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(middle);
        sb.append(suffix);
        throw new IllegalArgumentException(sb.toString().toString());
    }
}
