/*
 * Maps a PaymentPlan to a boolean: DiscountPlan and FreeTrialPlan give true, and SinglePricePlan
 * gives false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultPredicates {
    public static final boolean isSuccess(final PaymentPlan $this$isSuccess) {
        Intrinsics.checkParameterIsNotNull($this$isSuccess, "receiver$0");
        // The two true cases are tested first; only other subtypes reach the checks below.
        if (!($this$isSuccess instanceof PaymentPlan.DiscountPlan) && !($this$isSuccess instanceof PaymentPlan.FreeTrialPlan)) {
            if ($this$isSuccess instanceof PaymentPlan.SinglePricePlan) {
                return false;
            }
            // Any subtype other than the three named ones reaches noWhenBranchMatched before false
            // is returned.
            ExhaustiveGuard.noWhenBranchMatched();
            return false;
        }
        return true;
    }
}
