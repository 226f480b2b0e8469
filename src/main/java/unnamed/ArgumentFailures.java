/*
 * Always throws IllegalArgumentException with both values' string forms joined; null becomes
 * "null".
 */
package unnamed;

public final class ArgumentFailures {

    public static void failWith(final Object first, final Object second) {
        throw new IllegalArgumentException("" + first + second);
    }
}
