/*
 * Declares a boolean test with no arguments, a shared holder singleton, and a ready-made condition
 * whose test always returns true.
 */
package unnamed;

public interface Condition2 {
    ConditionHolder HOLDER = ConditionHolder.INSTANCE;

    public final class ConditionHolder {
        public static final ConditionHolder INSTANCE = new ConditionHolder();
    }

    boolean test();

    Condition2 TRUE_CHECK = Condition2::TRUE_CHECK_entry;

    static boolean TRUE_CHECK_entry() {
        return true;
    }
}
