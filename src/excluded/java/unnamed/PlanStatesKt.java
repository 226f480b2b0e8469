/*
 * Classifies an offer by its plan type. Any FreeTrialPlan is a free trial, while a DiscountPlan
 * counts as a discounted trial only when the offer is trial-eligible.
 */
package unnamed;

public abstract class PlanStatesKt {
    public static final boolean isFreeTrialPlan(OfferItem offerItem) {
        offerItem.getClass();
        return offerItem.getPlan() instanceof PaymentPlan.FreeTrialPlan;
    }

    public static final boolean isDiscountedTrialPlan(OfferItem offerItem) {
        offerItem.getClass();

        if (offerItem.getPlan() instanceof PaymentPlan.DiscountPlan && offerItem.isTrialEligible()) {
            return true;
        }

        return false;
    }
}
