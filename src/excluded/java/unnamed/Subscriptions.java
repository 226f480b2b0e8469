/*
 * Factory helpers for SubscriptionHandle: one wraps an Action2, one returns an empty handle from
 * ActionSubscription, and one returns a shared handle that is already unsubscribed.
 */
package unnamed;

public abstract class Subscriptions {
    public static final NoOpSubscription INSTANCE = new NoOpSubscription();
    /**
     * isUnsubscribed always returns true and unsubscribe does nothing, so the single INSTANCE can
     * be shared.
     */
    public static final class NoOpSubscription implements SubscriptionHandle {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        @Override
        public void unsubscribe() {

        }
    }
    public static SubscriptionHandle subscriptionOf(Action2 action) {
        return ActionSubscription.create(action);
    }
    public static SubscriptionHandle emptySubscription() {
        return ActionSubscription.empty();
    }
    public static SubscriptionHandle unsubscribed() {
        return INSTANCE;
    }
}
