package com.peltador.android.entitlements.subauth

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.NetworkStatus
import com.peltador.subauth.ui.models.SubauthUiParams
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AuthClient
import unnamed.AuthConfig
import unnamed.LoginRequest
import unnamed.LoginResult2
import unnamed.MeteredAccess
import unnamed.SubscriberStatus
import unnamed.SubauthUserStore
import com.peltador.android.R.string as UiStrings

/**
 * The app's [AuthClient] over the sign-in SDK: every answer is the SDK's own state (its user client,
 * login, user details and session), and the sign-in screens are the SDK's UI shown through the
 * user store. Messages for the reader (offline) go out on the message subject, which is also the
 * observable this class provides.
 */
class SubauthUserClientImpl(
    private val application: Application,
    private val subauth: Subauth,
    private val userStore: SubauthUserStore,
    private val graphQlFetcher: Lazy<*>,
    private val networkStatus: NetworkStatus,
    private val messageSubject: PublishSubject<String>,
    private val resources: Resources,
) : AuthClient, AuthClient.ObservableProvider, MeteredAccess, SubscriberStatus {

    private val offlineErrorMessage = resources.getString(UiStrings.subauth_offline_error)

    override fun getClientId(): String? = subauth.lireClientId()

    /** The SDK keeps its setup to itself: no configuration object is handed out. */
    override fun getConfig(): AuthConfig? = null

    override suspend fun loadSettings(): Any? = subauth.userDetailsProvider().queryUserDetails(false)

    override fun getSessionToken(): String? = subauth.userClient().getSessionToken()

    /** The NYT-S cookie of the signed-in reader, empty when there is none. */
    override suspend fun fetchProfile(): String = subauth.userClient().getCookies()[NYT_S_COOKIE].orEmpty()

    override fun getRegionCode(): String? = subauth.userClient().getRegionCode()

    /**
     * Shows the SDK's sign-in screens; offline, the reader is told so and the login fails without
     * them. Returns [LoginResult2.LoginSuccess] only when the reader comes back signed in.
     */
    override suspend fun openLoginFlow(
        context: Context,
        b: Boolean,
        regiInterface: RegiInterface?,
        s: String?,
    ): Any? {
        if (!networkStatus.isConnected()) {
            messageSubject.onNext(offlineErrorMessage)
            return LoginResult2.LoginFailed
        }
        val signedIn = userStore.showUi(context, SubauthUiParams(resources, showLinkingOptions = b))
        return if (signedIn && isLoggedIn()) LoginResult2.LoginSuccess else LoginResult2.LoginFailed
    }

    override suspend fun refreshSession(): Any? = subauth.sessionManager.awaitFrame()

    override fun isLoggedIn(): Boolean = subauth.userClient().isLoggedIn()

    override fun observeSession(): Flow<NYTUser?> = userStore.userFlow()

    override suspend fun clearCredentials(): Any? = subauth.userClient().logout()

    override fun getAuthState(): Flow<NYTUser.StateChangeType> = subauth.userClient().stateChangeFlow()

    /** All the sign-in cookies as one cookie header ("name=value; ..."), empty when there are none. */
    override suspend fun fetchRegistration(): Any? =
        subauth.userClient().getCookies().entries.joinToString("; ") { "${it.key}=${it.value}" }

    override suspend fun requestPasswordReset(s: String): Any? = subauth.userLogin().requestPasswordReset(s)

    override suspend fun submitEmail(s: String): Any? = subauth.userLogin().submitEmail(s)

    override suspend fun verifyCode(s: String): Any? = subauth.userLogin().loginWithMagicLinkCode(s)

    /** Whether the signed-in account holds a subscription, as the SDK's stored user data says. */
    override suspend fun checkEligibility(): Any? =
        subauth.userDetailsProvider().userDataFlow().firstOrNull()?.subscriptions()?.isNotEmpty() == true

    override fun getCurrentUser(): NYTUser? = subauth.userClient().currentUser()

    override suspend fun loadUserData(): Any? = subauth.userDetailsProvider().userDataFlow().firstOrNull()

    override suspend fun updateProfile(s: String): Any? = subauth.userClient().updateProfile(s)

    override suspend fun signOut(): Any? = subauth.userClient().logout()

    override fun observeRegistration(): Flow<Boolean> = userStore.registrationFlow()

    override fun observeAuthEvents(): Flow<Boolean> = userStore.signInFlow()

    /** A login's status is taken up only once the SDK has the reader signed in. */
    override fun canHandle(request: LoginRequest): Boolean =
        request is LoginRequest.SuccessStatus && isLoggedIn()

    override fun getObservable(): Observable<String> = messageSubject

    /** A subscriber's articles don't go through the meter. */
    override fun isMetered(): Boolean = getCurrentUser()?.isSubscriber() != true

    /** Access that lifts the meter: an entitlement the signed-in reader holds. */
    override fun hasAccess(): Boolean = getCurrentUser()?.entitlements.orEmpty().isNotEmpty()

    private companion object {
        const val NYT_S_COOKIE = "NYT-S"
    }
}
