/*
 * Accepts exactly 0, 1 and 2; negative values and values above 2 are rejected.
 */
package unnamed;

public final class ZeroToTwoPredicate implements ValueValidator2 {
    public static final ValueValidator2 INSTANCE = new ZeroToTwoPredicate();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
