// Stand-in for the sign-in/privacy SDK's entry object (the SDK is not served by any registry).
// Only the members the app calls. The user client and the user details report the reader signed in
// on the login screen's stand-in (SubauthAccount: email, user id, no entitlements) until the app's
// logout, and each sign-in and logout as a state change; otherwise an anonymous reader.
package com.peltador.android.subauth.core.api.setup

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsResult
import com.peltador.android.subauth.core.database.userdata.UserData
import android.app.Application
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionProduct
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import unnamed.ConsentSource
import unnamed.LocaleRegionProvider
import unnamed.NetworkConfig
import unnamed.PurchaseLinkTracker
import unnamed.SsoProviderApi
import unnamed.SubAuthListener
import unnamed.UnpaidPurchaseDebugOverrides
import kotlinx.coroutines.flow.emptyFlow
import unnamed.ComposerCallbacks
import unnamed.LoginResult3
import unnamed.PurchaseApi
import unnamed.SignedOutSessionManager
import com.peltador.subauth.ui.login.SubauthAccount
import kotlinx.coroutines.flow.map

class Subauth(
    private val lireClientId: String? = null,
    private val listeners: List<SubAuthListener> = emptyList(),
) {

    private val userClient = UserClient()

    private val userDetailsProvider = UserDetailsProvider()

    fun userClient(): UserClient = userClient

    /** The sign-in service's client id the app was set up with; none unless a builder gave one. */
    fun lireClientId(): String? = lireClientId

    private val purchaseDevOverrides = UnpaidPurchaseDebugOverrides()

    /** The developer settings' overrides of the store's answers: kept, but billing stays unpaid. */
    fun purchaseDevOverrides(): UnpaidPurchaseDebugOverrides = purchaseDevOverrides

    private val purchaseLinkTracker = PurchaseLinkTracker()

    /** The tracker the SDK reports purchase links to: no purchase is linked here, so it is never told of one. */
    fun purchaseLinkTracker(): PurchaseLinkTracker = purchaseLinkTracker

    private val entitlementsManager = EntitlementsManager()

    fun entitlementsManager(): EntitlementsManager = entitlementsManager

    /** The reader's entitlements as the service sends them: none is ever granted, so no update ever comes. */
    class EntitlementsManager {
        fun subscriptionUpdates(): Flow<Set<String>> = emptyFlow()
    }

    /**
     * Sets the SDK up. The settings are taken as the SDK takes them; only the client id and the
     * listeners are kept, since nothing else is read from the stand-in (no request is ever made,
     * and the listeners are not told of the login screen stand-in's sign-ins and logouts).
     */
    class Builder {
        private var lireClientId: String? = null
        private val listeners = mutableListOf<SubAuthListener>()

        fun application(app: Application) = this
        fun networkConfig(config: NetworkConfig) = this
        fun interceptors(interceptors: List<Interceptor>) = this
        fun dataDomeKey(key: String) = this
        fun okHttpClientBuilderProvider(provider: () -> OkHttpClient.Builder) = this
        fun analyticsTrackingIdProvider(provider: suspend () -> String) = this
        fun doNotTrackProvider(provider: suspend () -> Boolean) = this
        fun consentSource(source: ConsentSource) = this
        fun lireClientId(id: String) = apply { lireClientId = id }
        fun ssoProviderApi(api: SsoProviderApi) = this
        fun localeRegionProvider(provider: LocaleRegionProvider) = this
        fun clientName(name: String) = this
        fun timeUnit(unit: TimeUnit) = this
        fun defaultProduct(product: UserSubscriptionProduct) = this
        fun inAppMessagingEnabled(enabled: Boolean) = this
        fun addListener(listener: SubAuthListener) = apply { listeners += listener }

        fun build(): Subauth = Subauth(lireClientId, listeners.toList())
    }

    fun userDetailsProvider(): UserDetailsProvider = userDetailsProvider

    private val userLogin = UserLogin()

    fun userLogin(): UserLogin = userLogin

    /** The store purchases: nothing is bought (see [PurchaseApi]). */
    val purchaseApi: PurchaseApi = PurchaseApi()

    /** The signed-in session: there is none to refresh (see [SignedOutSessionManager]). */
    val sessionManager: ComposerCallbacks = SignedOutSessionManager()

    class UserClient {
        fun isLoggedIn(): Boolean = SubauthAccount.isSignedIn

        /** The signed-in reader's registration id; none while nobody is signed in. */
        fun getRegiId(): String? = SubauthAccount.userId

        fun stateChangeFlow(): Flow<NYTUser.StateChangeType> =
            SubauthAccount.changes().map { NYTUser.StateChangeType.LOGIN_STATUS_CHANGED }

        /** The reader as the SDK knows them: the signed-in one, or an anonymous reader with no ids; no entitlements. */
        fun currentUser(): NYTUser = SubauthAccount.user()

        /** The session's token; there is no session. */
        fun getSessionToken(): String? = null

        /** The region the service placed the reader in; the service can't be reached, so none. */
        fun getRegionCode(): String? = null

        /** The sign-in cookies by name; nobody is signed in, so there are none. */
        suspend fun getCookies(): Map<String, String> = emptyMap()

        /** Ends the session and returns the agent id that stays with the device; there is neither. */
        suspend fun logout(): String? = null

        /** Changes the signed-in reader's profile name; nobody is signed in, so nothing changes. */
        suspend fun updateProfile(displayName: String): Boolean = false
    }

    /** The sign-in service can't be reached, so a magic-link code never signs anyone in. */
    class UserLogin {
        suspend fun loginWithMagicLinkCode(code: String): LoginResult3 =
            LoginResult3.Failure.InvalidLoginResponse("Sign-in service not available")

        /** Asks the service to mail a sign-in code; it can't be reached, so nothing is sent. */
        suspend fun submitEmail(email: String): Boolean = false

        /** Asks the service to mail a password reset; it can't be reached, so nothing is sent. */
        suspend fun requestPasswordReset(email: String): Boolean = false
    }

    /** The signed-in reader's details (their email), to fetch or to watch; none while nobody is signed in. */
    class UserDetailsProvider {
        suspend fun queryUserDetails(forceRefresh: Boolean): UserDetailsResult =
            if (SubauthAccount.isSignedIn) UserDetailsResult.Success(SubauthAccount.user().userData, false)
            else UserDetailsResult.Error("No user is signed in")

        fun userDataFlow(): Flow<UserData?> = SubauthAccount.userFlow().map { it?.userData }
    }
}
