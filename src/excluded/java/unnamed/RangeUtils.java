/*
 * Checks that a range step is positive and builds float ranges.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

import kotlin.jvm.internal.Intrinsics;

public class RangeUtils {
    public static final void checkStepPositive(boolean isPositive, Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (isPositive) {
            return;
        }
        // A non-positive step goes to Failures.fail with the message prefix and the offending
        // step.
        Failures.fail("Step must be positive, was: ", step, 46);
    }

    public static ClosedRange floatRangeOf(float from, float to) {
        return new FloatRange(from, to);
    }
}
