package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's client of the sign-in and subscription service: who the user is, whether they are
 * signed in, registered or subscribed, the session's cookies and tokens, the login prompts, and the
 * store's subscription products and purchases.
 */
interface SubauthClient {
    // The signed-in user

    /** The user of this session, signed in or not. */
    val user: NYTUser

    fun user(): NYTUser

    /** The user of this session as last loaded. */
    val currentUser: NYTUser

    fun currentUser(): NYTUser

    /** The account's registration id; null when nobody is signed in. */
    val regiId: String?

    /** The account's user id; null when nobody is signed in. */
    val userId: String?

    fun userId(): String?

    /** The account details of the signed-in user; null when nobody is signed in. */
    fun userDetails(): TargetingData?

    /** The account details, each time they change. */
    fun userDetailsFlow(): Flow<TargetingData?>

    /** The user's entitlements as the service last reported them. */
    suspend fun userData(): UserEntitlements

    /** The user's standing right now. */
    fun userState(): UserStatus

    // Sign-in state

    fun isLoggedIn(): Boolean

    fun isRegistered(): Boolean

    /** Whether the client has finished starting and can answer for the user. */
    fun isActive(): Boolean

    /** True while someone is signed in; emits on every sign-in and sign-out. */
    fun loginStateChanges(): Flow<Boolean>

    /** Like [loginStateChanges], starting with the current state. */
    fun loggedInState(): Flow<Boolean>

    /** Whether the user is signed in, as it changes. */
    fun authState(): Flow<Boolean>

    /** Subscription standing of the session. */
    fun getAuthState(): AuthState

    /** The session, with its stream of sign-in and sign-out events. */
    fun session(): Session

    // Subscription

    fun isSubscribed(): Boolean

    /** Whether the user holds a subscription that includes the products of this app. */
    fun isSubscriber(): Boolean

    /** Whether the user is entitled to the content the caller guards. */
    fun isEntitled(): Boolean

    fun isInFreeMonth(): Boolean

    /** Days left of the free month; 0 outside it. */
    fun freeMonthDaysRemaining(): Int

    /** Asks the service for the subscription status and returns whether the user is subscribed. */
    suspend fun fetchSubscriptionStatus(): Boolean

    fun isEligibleForGames(): Boolean

    fun isEligibleForNews(): Boolean

    /** The subscription products the user holds. */
    fun subprods(): List<String>

    /** Whether the user has a registered (free) account. */
    fun registeredUser(): Boolean

    /** The product of the user's subscription; null without one. */
    fun subProduct(): String?

    // Cookies and tokens

    /** The session cookies, by name. */
    suspend fun getCookies(): Map<String, String>

    /** The NYT-S session cookie's value; null when there is no session. */
    fun getNytS(): String?

    /** The NYT-S cookie as a cookie header value; null when there is no session. */
    fun getNytSCookie(): String?

    /** Fetches the cookie that the metering service reads. */
    fun fetchMeterServiceCookie(): Single<String>

    /** Stores the encoded privacy directive as the session's privacy cookie. */
    suspend fun savePurrDirectiveCookie(directive: String)

    val sessionToken: String?

    /** The region the service places the user in. */
    val regionCode: String?

    /** Ends the session's credentials and returns the agent id that stays with the device. */
    suspend fun clearCredentials(): String?

    // Login prompts; each returns the prompt's result, which [canHandle] reads

    suspend fun presentLoginWithPrompt(
        activityContext: Context,
        regiInterface: RegiInterface,
        promptMessage: String,
    ): Intent?

    suspend fun requestLogin(context: Context, regiInterface: RegiInterface, campaignCode: String): Intent?

    /** Whether a login prompt's [result] is a completed login. */
    fun canHandle(result: Intent?): Boolean

    // Store

    /** The store's details of [productIds], trying up to [attempts] times. */
    suspend fun getProductDetails(productIds: List<String>, attempts: Int): ProductDetailsResult

    suspend fun purchase(lifecycleOwner: LifecycleOwner, sku: String): PurchaseResult

    /** Subscription standing of a session. */
    interface AuthState {
        val isSubscribed: Boolean
    }

    /** The user's standing at one moment. */
    interface UserStatus {
        fun isLoggedIn(): Boolean
    }

    /** A session of the client. */
    interface Session {
        /** Emits on each sign-in and sign-out. */
        fun authEvents(): SharedFlow<Unit>
    }

    /** The entitlements the service reports for the user. */
    interface UserEntitlements {
        fun subscriptionLevels(): List<String>

        fun rawEntitlements(): List<String>

        /** The store subscription linked to the account; null without one. */
        fun linkedSubscription(): LinkedSubscription?
    }

    /** A store subscription linked to the account. */
    interface LinkedSubscription {
        val entitlements: List<Entitlement>
    }

    /** One entitlement, as the service names it. */
    interface Entitlement {
        val rawValue: String
    }
}
