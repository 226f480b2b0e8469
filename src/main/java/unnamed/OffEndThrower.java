/*
 * Always throws IllegalArgumentException naming both types and the position, so it never returns
 * normally.
 */
package unnamed;

public final class OffEndThrower {
    public static void throwRanOffEnd(int type, int theirType, int position) {
        throw new IllegalArgumentException(
                "Ran off end of other: " + type + ", " + theirType + ", " + position);
    }
}
