// Stand-in for the sign-in/subscription SDK behind the app's SubauthClient (the SDK is not served by
// any registry, and its service can't be reached here). Nobody is ever signed in, registered or
// subscribed: no ids, cookies or tokens, no entitlements, a login prompt never signs anybody in, and
// the store has no products, so a purchase fails. A login request opens the SDK's login screen
// (its stand-in), where nobody can sign in. The privacy cookie is kept in memory only.
package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.subauth.ui.login.SubauthLoginActivity
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.util.RegiInterface
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class SignedOutSubauthClient : SubauthClient {

    @Volatile
    private var purrDirectiveCookie: String? = null

    private val signedOutUser = object : NYTUser {
        override val userId: String? = null
        override val regiId: String? = null
        override val entitlements: Set<String> = emptySet()
        override val publisherProvidedID: String? = null
        override val userData = UserData(email = null, givenName = null, signedIn = false)

        override fun isLoggedIn(): Boolean = false

        override fun isSubscriber(): Boolean = false

        override fun email(): String? = null

        override fun givenName(): String? = null

        override fun stateChanges(): Flow<NYTUser.StateChangeType> = emptyFlow()
    }

    private val noEntitlements = object : SubauthClient.UserEntitlements {
        override fun subscriptionLevels(): List<String> = emptyList()

        override fun rawEntitlements(): List<String> = emptyList()

        override fun linkedSubscription(): SubauthClient.LinkedSubscription? = null
    }

    private val authEvents = MutableSharedFlow<Unit>()

    override val user: NYTUser get() = signedOutUser

    override fun user(): NYTUser = signedOutUser

    override val currentUser: NYTUser get() = signedOutUser

    override fun currentUser(): NYTUser = signedOutUser

    override val regiId: String? = null

    override val userId: String? = null

    override fun userId(): String? = null

    override fun userDetails(): TargetingData? = null

    override fun userDetailsFlow(): Flow<TargetingData?> = flowOf(null)

    override suspend fun userData(): SubauthClient.UserEntitlements = noEntitlements

    override fun userState(): SubauthClient.UserStatus = object : SubauthClient.UserStatus {
        override fun isLoggedIn(): Boolean = false
    }

    override fun isLoggedIn(): Boolean = false

    override fun isRegistered(): Boolean = false

    override fun isActive(): Boolean = true

    // Nobody signs in or out, so no change ever comes.
    override fun loginStateChanges(): Flow<Boolean> = emptyFlow()

    override fun loggedInState(): Flow<Boolean> = flowOf(false)

    override fun authState(): Flow<Boolean> = flowOf(false)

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

    override fun registeredUser(): Boolean = false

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

    /** Opens the SDK's login screen and waits for the reader to leave it (see [SubauthLoginActivity]). */
    override suspend fun requestLogin(context: Context, regiInterface: RegiInterface, campaignCode: String): Intent? =
        SubauthLoginActivity.awaitLogin(context, regiInterface)

    override fun canHandle(result: Intent?): Boolean = false

    override suspend fun getProductDetails(productIds: List<String>, attempts: Int): ProductDetailsResult =
        ProductDetailsResult.Failure.Unavailable

    override suspend fun purchase(lifecycleOwner: LifecycleOwner, sku: String): PurchaseResult =
        PurchaseResult.Failure.WithMessage("The store is not available")
}
