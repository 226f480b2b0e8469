// Stand-in for the sign-in/subscription SDK behind the app's SubauthClient (the SDK is not served by
// any registry, and its service can't be reached here). The reader signed in on the SDK's login
// screen (its stand-in, SubauthLoginActivity) is reported until the app's logout (SubauthAccount):
// logged in and registered, with a user id and an email; nobody is ever subscribed: no cookies or
// tokens, no entitlements, and the store has no products, so a purchase fails. A login request opens
// that login screen. The privacy cookie is kept in memory only.
package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.subauth.ui.login.SubauthAccount
import com.peltador.subauth.ui.login.SubauthLoginActivity
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf

class SignedOutSubauthClient : SubauthClient {

    @Volatile
    private var purrDirectiveCookie: String? = null

    private val noEntitlements = object : SubauthClient.UserEntitlements {
        override fun subscriptionLevels(): List<String> = emptyList()

        override fun rawEntitlements(): List<String> = emptyList()

        override fun linkedSubscription(): SubauthClient.LinkedSubscription? = null
    }

    private val authEvents = MutableSharedFlow<Unit>()

    override val user: NYTUser get() = SubauthAccount.user()

    override fun user(): NYTUser = SubauthAccount.user()

    override val currentUser: NYTUser get() = SubauthAccount.user()

    override fun currentUser(): NYTUser = SubauthAccount.user()

    override val regiId: String? get() = SubauthAccount.userId

    override val userId: String? get() = SubauthAccount.userId

    override fun userId(): String? = SubauthAccount.userId

    override fun userDetails(): TargetingData? = null

    override fun userDetailsFlow(): Flow<TargetingData?> = flowOf(null)

    override suspend fun userData(): SubauthClient.UserEntitlements = noEntitlements

    override fun userState(): SubauthClient.UserStatus = object : SubauthClient.UserStatus {
        override fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn
    }

    override fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

    override fun isRegistered(): Boolean = SubauthAccount.isSignedIn

    override fun isActive(): Boolean = true

    override fun loginStateChanges(): Flow<Boolean> = SubauthAccount.changes()

    override fun loggedInState(): Flow<Boolean> = SubauthAccount.signedInFlow()

    override fun authState(): Flow<Boolean> = SubauthAccount.signedInFlow()

    override fun getAuthState(): SubauthClient.AuthState = object : SubauthClient.AuthState {
        override val isSubscribed: Boolean = false
    }

    override fun session(): SubauthClient.Session = object : SubauthClient.Session {
        override fun authEvents(): SharedFlow<Unit> = authEvents.asSharedFlow()
    }

    override fun isSubscribed(): Boolean = false

    override fun isSubscriber(): Boolean = false

    override fun isEntitled(): Boolean = false

    override fun isInFreeMonth(): Boolean = false

    override fun freeMonthDaysRemaining(): Int = 0

    override suspend fun fetchSubscriptionStatus(): Boolean = false

    override fun isEligibleForGames(): Boolean = false

    override fun isEligibleForNews(): Boolean = false

    override fun subprods(): List<String> = emptyList()

    override fun registeredUser(): Boolean = SubauthAccount.isSignedIn

    override fun subProduct(): String? = null

    override suspend fun getCookies(): Map<String, String> = emptyMap()

    override fun getNytS(): String? = null

    override fun getNytSCookie(): String? = null

    override fun fetchMeterServiceCookie(): Single<String> =
        Single.error(IllegalStateException("No meter service cookie: the sign-in service is not available"))

    override suspend fun savePurrDirectiveCookie(directive: String) {
        purrDirectiveCookie = directive
    }

    override val sessionToken: String? = null

    override val regionCode: String? = null

    override suspend fun clearCredentials(): String? = null

    override suspend fun presentLoginWithPrompt(
        activityContext: Context,
        regiInterface: RegiInterface,
        promptMessage: String,
    ): Intent? = null

    /** Opens the SDK's login screen and waits for the reader to sign in or leave it (see [SubauthLoginActivity]). */
    override suspend fun requestLogin(context: Context, regiInterface: RegiInterface, campaignCode: String): Intent? =
        SubauthLoginActivity.awaitLogin(context, regiInterface)

    /** A result of the login screen's sign-in, its reader still signed in. */
    override fun canHandle(result: Intent?): Boolean = result != null && SubauthAccount.isSignedIn

    override suspend fun getProductDetails(productIds: List<String>, attempts: Int): ProductDetailsResult =
        ProductDetailsResult.Failure.Unavailable

    override suspend fun purchase(lifecycleOwner: LifecycleOwner, sku: String): PurchaseResult =
        PurchaseResult.Failure.WithMessage("The store is not available")
}
