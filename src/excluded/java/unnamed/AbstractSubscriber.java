package unnamed;

/**
 * Base subscriber that unsubscribes every added {@link Unsubscribable} together with itself.
 */
public abstract class AbstractSubscriber implements Unsubscribable {

    public final SubscriptionSet subscriptions = new SubscriptionSet();

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }

    /**
     * Adds {@code s} so that it is unsubscribed when {@link #unsubscribe()} is called.
     */
    public final void addSubscription(final Unsubscribable s) {
        subscriptions.add(s);
    }

    public abstract void onError(Throwable error);

    public abstract void onNext(Object next);
}
