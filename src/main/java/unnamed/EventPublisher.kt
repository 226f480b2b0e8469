package unnamed

/** Where a screen's one-off events (errors, requests to sign in) are published for its UI. */
interface EventPublisher<T> {
    fun publish(event: T)
}
