/*
 * Shows a Google one-tap sign-in prompt for the activity and, when it succeeds, logs the user in
 * on the backend and stores the result. On start, it checks that the feature is enabled, that this
 * version has not been checked yet, that no user is logged in, that the network is up and that no
 * login is running. If all hold, it fetches SSO credentials for "google", reads a client id out of
 * the JSON body and hands that id to the lazily built helper. The helper's callback exchanges the
 * token, saves cookies, entitlements and user info, and tracks every outcome. Both subscriptions
 * share one CompositeDisposable, which is cleared on destroy.
 */
package com.peltador.android.subauth.onetap

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.NytCommDAO
import com.peltador.android.subauth.data.network.LireECommAPI
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.Entitlement
import com.peltador.android.subauth.data.response.lire.LIREResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import unnamed.CredentialManager
import unnamed.ECommConfig
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import unnamed.OneTapCanceled
import unnamed.OneTapEventTracker
import unnamed.OneTapFailure
import unnamed.OneTapHelper
import unnamed.OneTapSkipped
import unnamed.OneTapSuccess
import unnamed.UserData

class OneTapLifecycleObserver
internal constructor(
    private val activity: AppCompatActivity,
    private val perVersionManager: PerVersionManager,
    private val eCommConfig: ECommConfig,
    private val userData: UserData,
    private val networkStatus: NetworkStatus,
    private val nyteCommDAO: NytCommDAO,
    private val eCommDAO: ECommDAO,
    private val eCommManager: ECommManager,
    private val oneTapEventTracker: OneTapEventTracker,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : CredentialManager {

    // Set only from outside through setLoginInProgress; while true, onStart starts no credential
    // fetch.
    private var loginInProgress: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Built on first access, which is either a successful client-id fetch or a call to
    // handleActivityResult.
    private val oneTapHelper: OneTapHelper by lazy {
        OneTapHelper(activity) { state ->
            perVersionManager.saveVersion("OneTap.Register.KEY_LAST_CHECK")
            when (state) {
                is OneTapSuccess -> disposables += nyteCommDAO.oneTapLogin(state.token())
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({ response ->
                        if (response.getData() != null) {
                            val dataResponse = response.getData()
                            saveLoginResponse(dataResponse)
                            oneTapEventTracker.trackLogin(true)
                        } else {
                            oneTapEventTracker.trackLogin(false)
                        }
                    }, { throwable ->
                        Logger.e(throwable, "One Tap failed to log the user in on the backend")
                        oneTapEventTracker.trackLogin(false)
                    })
                OneTapCanceled, is OneTapFailure -> oneTapEventTracker.trackResult(state)
                OneTapSkipped -> oneTapEventTracker.trackSkipped()
            }
        }
    }

    init {
        activity.lifecycle.a(this)
    }

    private fun shouldCheckOneTap(): Boolean {
        return (eCommConfig.isOneTapEnabled() && !perVersionManager.isCurrentVersion("OneTap.Register.KEY_LAST_CHECK")
                && !userData.isLoggedIn())
    }

    // The result may be null, and onStart then shows no prompt.
    private fun parseClientId(responseString: String): String? {
        return nyteCommDAO.getLireClient().getGson()
            .fromJson(responseString, LIREResponse::class.java)
            .data
            .oauthCredentials
            .getClientId()
    }

    private fun saveLoginResponse(response: DataResponse) {
        // The old cookie and entitlements are read before anything is overwritten, so the manager
        // can compare old with new at the end.
        val oldAuth = userData.getNytS()
        val oldEntitlements = eCommDAO.getEntitlements()

        userData.setNytS(response.getCookie("NYT-S"))
        userData.setNytMps(response.getCookie("NYT-MPS"))

        val entitlements = response.getEntitlements()
        // Keyed by entitlement name in response order; if two entries share a name, the later one
        // replaces the earlier.
        val newEntitlements =
            entitlements.associateByTo(LinkedHashMap<String, Entitlement>()) { it.getName() }

        eCommDAO.setNYTEntitlements(newEntitlements)

        userData.setEmail(response.getUserInfo().getEmail())
        userData.setUserId(response.getUserInfo().getUserId())
        eCommDAO.setOAuthProvider(ECommDAO.LoginProvider.GOOGLE.name)

        // Notifications come after all writes, so listeners see the fully updated cookie,
        // entitlements, email and user id.
        eCommManager.notifyLoginIfChanged(oldAuth, userData.getNytS())
        eCommManager.notifyEntitlementsIfChanged(oldEntitlements, eCommDAO.getEntitlements())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.i("Lifecycle.Event.ON_DESTROY")
        activity.lifecycle.c(this)
        // Disposes the pending fetch and login, so their callbacks never run on a destroyed
        // activity.
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Logger.i("Lifecycle.Event.ON_CREATE")
        if (shouldCheckOneTap() && networkStatus.isConnected() && !loginInProgress) {
            // Because of subscribeOn, both the request and the JSON parsing in map run on
            // ioScheduler; only the subscriber runs on mainScheduler.
            disposables += (nyteCommDAO.getLireClient().getApi().get() as LireECommAPI).getSSOCredentials("google")
                .map { serverClientId -> this.parseClientId(serverClientId.body()) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ serverClientId ->
                    if (serverClientId != null) {
                        oneTapHelper.beginSignIn(serverClientId)
                    }
                }, SsoErrorHandler)
        }
    }

    fun setLoginInProgress(loginInProgress: Boolean) {
        this.loginInProgress = loginInProgress
    }

    fun getActivity(): AppCompatActivity {
        return activity
    }

    fun handleActivityResult(
        requestCode: Int,
        data: Intent?
    ): Boolean {
        // Reaching this creates the helper if it does not exist yet, even when onStart never
        // fetched a client id.
        return oneTapHelper.onActivityResult(requestCode, data)
    }
}
