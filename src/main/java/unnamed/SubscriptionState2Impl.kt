package unnamed

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.setup.Subauth
import java.util.Date
import javax.inject.Inject

/**
 * The reader's subscription state as the sign-in SDK reports it for its current user: active while
 * that user is a subscriber, entitled to what the user holds. Nothing is kept here; each answer is
 * read from the SDK when asked. The SDK's user carries no trial, grace, renewal or metering data, so
 * those report none. With nobody signed in there is no user: no subscription, no entitlement.
 */
class SubscriptionState2Impl @Inject constructor(private val subauth: Subauth) : SubscriptionState2 {

    private fun user(): NYTUser? = subauth.userClient().currentUser()

    override fun isActive(): Boolean = user()?.isSubscriber() == true

    override fun isTrial(): Boolean = false

    override fun isCancelled(): Boolean = false

    /** A subscription on the account's record that no longer makes the reader a subscriber. */
    override fun isExpired(): Boolean =
        user()?.let { it.userData.subscriptions().isNotEmpty() && !it.isSubscriber() } == true

    override fun getDaysRemaining(): Int = 0

    override fun isGracePeriod(): Boolean = false

    override fun getRenewalDate(): Date? = null

    /** A signed-in reader whose account holds no subscription. */
    override fun isEligible(): Boolean =
        user()?.let { it.isLoggedIn() && it.userData.subscriptions().isEmpty() } == true

    override fun getEntitlements(): Set<String> = user()?.entitlements.orEmpty()

    override fun isSubscribed(): Boolean = isActive()

    /** How many entitlements the reader holds. */
    override fun getTier(): Int = getEntitlements().size

    override fun getPageLimit(): Int = 0

    /** The SDK holds a signed-in session for the reader. */
    override fun isVerified(): Boolean = user()?.hasAccessToken() == true

    /** The reader's account is registered with the sign-in service. */
    override fun isLinked(): Boolean = user()?.regiId != null
}
