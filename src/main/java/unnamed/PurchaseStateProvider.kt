package unnamed

import com.apollographql.apollo.api.Optional
import com.peltador.android.entitlements.ECommClient

/**
 * The reader's account state as the personalized feed queries take it (MostPopularQuery's four
 * account inputs), read from [ECommClient] at each call so a sign-in or purchase shows on the
 * next query.
 */
class PurchaseStateProvider(private val eCommClient: ECommClient) {

    /** Whether the feed may be personalized for the reader: only a signed-in reader is. */
    fun personalizationOptIn(): Optional<Boolean?> = Optional.present(eCommClient.isLoggedIn())

    /** The subscription's organization: education subscriptions send EDU; others send none. */
    fun organizationCode(): Optional<String?> = Optional.presentIfNotNull(if (eCommClient.isEdu()) "EDU" else null)

    /** SUBSCRIBER, REGISTERED or ANONYMOUS. */
    fun accountType(): Optional<String?> = Optional.present(
        when {
            eCommClient.isSubscribed() -> "SUBSCRIBER"
            eCommClient.isRegistered() -> "REGISTERED"
            else -> "ANONYMOUS"
        }
    )

    /** The signed-in account's user id; absent when nobody is signed in. */
    fun accountId(): Optional<String?> = Optional.presentIfNotNull(eCommClient.getUserId())
}
