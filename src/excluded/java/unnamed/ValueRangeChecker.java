/*
 * Validator that accepts exactly the ints 0 through 4.
 */
package unnamed;

public final class ValueRangeChecker implements ValueValidator2 {
    public static final ValueValidator2 INSTANCE = new ValueRangeChecker();

    @Override // unnamed.ValueValidator2
    public final boolean isValid(int i) {
        // For example, 4 passes while -1 and 5 fail.
        return i == 0 || i == 2 || i == 1 || i == 4 || i == 3;
    }
}
