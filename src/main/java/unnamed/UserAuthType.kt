package unnamed

import com.peltador.android.growthui.common.models.Subscription

/**
 * The reader as the post-auth screen sees them: not known yet ([Initial]), or known ([Resolved])
 * with their account (null when signed out) and the subscriptions they hold.
 */
sealed interface UserAuthType {
    data object Initial : UserAuthType

    data class Resolved(
        val account: Account?,
        val subscriptions: Set<Subscription>,
    ) : UserAuthType {
        val isSubscribed: Boolean get() = subscriptions.isNotEmpty()
    }

    /** The signed-in account: its email, when it has one. */
    data class Account(val email: String?)
}
