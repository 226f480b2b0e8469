package unnamed

/**
 * A binding of the app graph, named only through its [Config], the type a provider is cast to
 * (subscriptionStatusManager()). No code reads a member of either.
 */
interface SubscriptionRepository {
    interface Config
}
