package unnamed

/**
 * Events of the subscription and purchase client: a change of the user's subscription status, or
 * a step of an in-app purchase.
 */
sealed class SubauthEvent {
    /** The subscription status moved to [status]. */
    class StatusChanged(private val status: SubscriptionStatus2) : SubauthEvent() {
        fun status(): SubscriptionStatus2 = status

        override fun equals(other: Any?): Boolean = other is StatusChanged && other.status == status

        override fun hashCode(): Int = status.hashCode()

        override fun toString(): String = "StatusChanged($status)"
    }

    /** Base of the events of an in-app purchase. */
    abstract class PurchaseEvent : SubauthEvent()
}
