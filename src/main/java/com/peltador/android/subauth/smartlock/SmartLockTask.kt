/*
 * Runs a one-time credential sign-in for an activity, once per app version, when the feature flag
 * is on and the user is not logged in. On ON_CREATE it builds a credential helper and Google and
 * Facebook login helpers and subscribes to their results. On ON_START it records the version and
 * asks for stored credentials. A password credential goes straight to a server login, while a
 * federated one goes through SSO and then a server login with the returned auth code. Both logins
 * store cookies, entitlements and user info, then report progress through resultSubject, which
 * completes when the task ends. The host activity must forward its activity results to
 * onActivityResult2.
 */
package com.peltador.android.subauth.smartlock

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommDAO.LoginProvider
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.NytCommDAO
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.Entitlement
import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.helper.GoogleLoginHelper
import com.peltador.android.subauth.smartlock.SmartLockTask.Result.*
import com.peltador.android.subauth.smartlock.data.models.SmartLockResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import androidx.lifecycle.LifecycleObserver
import unnamed.FacebookHelper
import unnamed.Logger
import com.peltador.android.utils.NetworkStatus
import unnamed.ECommConfig
import com.peltador.android.subauth.smartlock.data.models.SmartLockErrorResult
import com.peltador.android.subauth.smartlock.data.models.SmartLockCredentialResult
import com.peltador.android.subauth.login.data.models.AuthSuccess
import unnamed.UserData

/**
 * Registers itself as a lifecycle observer in init, so constructing it is enough to tie the whole
 * flow to the activity's ON_CREATE, ON_START and ON_DESTROY.
 */
class SmartLockTask(
    private val activity: FragmentActivity,
    private val networkStatus: NetworkStatus,
    private val eCommDao: ECommDAO,
    private val eCommManager: ECommManager,
    private val nytEcommDao: NytCommDAO,
    private val sharedPreferences: SharedPreferences,
    private val eCommConfig: ECommConfig,
    private val userData: UserData,
    private val gson: Gson
) : LifecycleObserver {

    /**
     * Progress values emitted in order on resultSubject. A stored password gives TASK_START,
     * SMART_LOCK_PASS, LOGIN_PASS, then LOGIN_COMPLETE if the user ends up logged in. A Google
     * credential gives TASK_START, SMART_LOCK_PASS, SSO_AUTH_PASS, LOGIN_SSO_PASS, LOGIN_COMPLETE.
     */
    enum class Result {
        LOGIN_PASS,
        LOGIN_FAIL,
        LOGIN_SSO_PASS,
        LOGIN_SSO_FAIL,
        LOGIN_COMPLETE,

        SSO_AUTH_PASS,
        SSO_AUTH_FAIL,

        SMART_LOCK_PASS,
        SMART_LOCK_FAIL,

        TASK_START,
        TASK_FAIL
    }

    /**
     * The three helpers stay null unless onCreate found the task allowed to start, so every use
     * goes through a safe call.
     */
    private var smartLockHelper: SmartLockHelper? = null
    private var facebookHelper: FacebookHelper? = null
    private var loginHelper: GoogleLoginHelper? = null
    private var skipStart = false
    /**
     * Set once the credential request is made, so a later ON_START, such as returning from a
     * dialog, does not request again.
     */
    private var runStarted = false

    /**
     * A PublishSubject replays nothing, so a subscriber must attach before ON_START to see
     * TASK_START. Its completed state also serves as the task's finished flag.
     */
    val resultSubject = PublishSubject.create<Result>()

    /**
     * Read once at construction, this is the value compared with and written to preferences. If
     * the package lookup fails, a fixed string built from the task key is used instead.
     */
    private val versionName = try {
        with(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0)) {
            versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
        KEY_SMART_LOCK_TASK + "." + "NOT_FOUND"
    }

    private val disposables = CompositeDisposable()

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * A stored "5.1" with a running "5.1" matches, so the task will not start; after an update to
     * "5.2" it runs again.
     */
    private fun versionMatchesLastCheck(): Boolean = versionName == getLastCheck()

    /**
     * Snapshots the user id and entitlements before the call so notifyLoginState can compare them
     * after storeLoginData. The two doOnNext steps must stay in this order, because notifying
     * first would compare against stale data.
     */
    private fun lireLogin(
        ssoResult: AuthSuccess,
        regiInterface: String
    ) {
        Logger.info("lireLogin")
        val currentUserId = userData.userId
        val currentEntitlements = eCommDao.getEntitlements()
        disposables.add(
            nytEcommDao.lireLogin(
                ssoResult.authCode,
                ssoResult.provider,
                regiInterface,
                "U"
            )
                .map(LIREResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { dataResponse ->
                    storeLoginData(
                        dataResponse,
                        Optional.fromNullable(
                            ssoResult.provider
                        )
                    )
                }
                .doOnNext { dataResponse ->
                    notifyLoginState(currentUserId, currentEntitlements)
                }
                .subscribe({ dataResponse ->
                    handleLireLoginSuccess(dataResponse)
                }, { error ->
                    handleLireLoginFailure(error)
                })
        )
    }

    /**
     * Same pipeline as lireLogin, but sends the credential id and password and records EMAIL as
     * the provider. An exception thrown in either doOnNext step reaches handleLoginFailure.
     */
    private fun login(smartLockPass: SmartLockCredentialResult) {
        Logger.info("login")
        val currentUserId = userData.userId
        val currentEntitlements = eCommDao.getEntitlements()
        disposables.add(
            nytEcommDao.login(
                    smartLockPass.credentialId,
                    smartLockPass.credentialPassword.get() as String
                )
                .map(LIREResponse::getData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { dataResponse ->
                    storeLoginData(dataResponse, Optional.of(LoginProvider.EMAIL))
                }
                .doOnNext { dataResponse ->
                    notifyLoginState(currentUserId, currentEntitlements)
                }
                .subscribe({ dataResponse ->
                    handleLoginSuccess(dataResponse)
                }, { error ->
                    handleLoginFailure(error)
                })
        )
    }

    /**
     * Compares the snapshot taken before the request with the values storeLoginData has just
     * written, and passes both pairs to ECommManager to decide whether to notify.
     */
    private fun notifyLoginState(
        currentUserId: String,
        currentEntitlements: MutableSet<String>
    ) {
        eCommManager.notifyLoginIfChanged(currentUserId, userData.userId)
        eCommManager.notifyEntitlementsIfChanged(
            currentEntitlements, eCommDao.getEntitlements()
        )
    }

    /**
     * Logs with the stack trace when a throwable exists. handleSsoAuthResult passes null, so only
     * the message is logged.
     */
    private fun logError(
        throwable: Throwable?,
        message: String
    ) {
        throwable?.let { error ->
            Logger.error(error, message)
        } ?: Logger.error(message)
    }

    /**
     * Picks the SSO route by matching the credential's account type against the Google and
     * Facebook identity URLs. Google gets the credential id. Any other account type starts
     * nothing, so no further result is emitted from this path.
     */
    private fun requestSsoAuth(smartLockPass: SmartLockCredentialResult) {
        Logger.info("requestSSOAuth")
        when {
            "https://accounts.google.com" == smartLockPass.credentialAccountType.get() as String -> loginHelper?.requestAuth(
                smartLockPass.credentialId
            )
            "https://www.facebook.com" == smartLockPass.credentialAccountType.get() as String -> facebookHelper?.login(activity)
        }
    }

    /**
     * commit writes synchronously. It is called before the credential request, so the version
     * counts as checked even if the request later fails.
     */
    private fun saveLastCheck(): Boolean =
        sharedPreferences.edit().putString(KEY_LAST_CHECK, versionName).commit()

    /**
     * Cookies and user info are copied from the response, and entitlements are keyed by name. A
     * null name (!!) or a duplicate name (ImmutableMap.build rejects it) throws inside doOnNext
     * and ends in the failure handler. The provider stored is the one passed in, otherwise the
     * server's OAuth provider.
     */
    private fun storeLoginData(
        dataResponse: DataResponse,
        loginProvider: Optional<LoginProvider>
    ) {
        userData.setNytSCookie(dataResponse.getCookie("NYT-S"))
        userData.setNytMpsCookie(dataResponse.getCookie("NYT-MPS"))
        val entitlementMapBuilder = ImmutableMap.builder<String, Entitlement>()
        dataResponse.entitlements.forEach { entitlement ->
            entitlementMapBuilder.put(entitlement.name!!, entitlement)
        }
        eCommDao.setNYTEntitlements(entitlementMapBuilder.build())
        userData.setEmail(dataResponse.userInfo.email)
        userData.setUserId(dataResponse.userInfo.userId)
        eCommDao.setOAuthProvider(if (loginProvider.isPresent) (loginProvider.get() as LoginProvider).name else dataResponse.oauthIdentity.oauthProvider)
    }

    private fun canStartSmartLock(): Boolean =
        /**
         * Verify flag, version check, already logged in, and isFinished
         */
        eCommConfig.isSmartLockEnabled
        && !versionMatchesLastCheck()
        && !userData.isLoggedIn
        && !resultSubject.hasComplete()

    /**
     * Returns the version saved by saveLastCheck, or a fixed string built from the task key when
     * none is saved yet.
     */
    private fun getLastCheck(): String =
        sharedPreferences.getString(KEY_LAST_CHECK, null) ?: KEY_SMART_LOCK_TASK + "." + "NOT_FOUND"

    /**
     * Like every login handler, this emits a terminal value and completes the subject, which makes
     * canStartSmartLock false from then on.
     */
    private fun handleLireLoginFailure(throwable: Throwable) {
        logError(throwable, "handleLireLoginFailure")
        resultSubject.onNext(LOGIN_SSO_FAIL)
        resultSubject.onComplete()
    }

    /**
     * LOGIN_COMPLETE is emitted only if userData reports a login after storeLoginData has run.
     */
    private fun handleLireLoginSuccess(dataResponse: DataResponse) {
        Logger.info("handleLireLoginSuccess")
        resultSubject.onNext(LOGIN_SSO_PASS)
        if (userData.isLoggedIn) {
            resultSubject.onNext(LOGIN_COMPLETE)
        }
        resultSubject.onComplete()
    }

    private fun handleLoginFailure(throwable: Throwable) {
        logError(throwable, "handleLoginFailure")
        resultSubject.onNext(LOGIN_FAIL)
        resultSubject.onComplete()
    }

    private fun handleLoginSuccess(dataResponse: DataResponse) {
        Logger.info("handleLoginSuccess")
        resultSubject.onNext(LOGIN_PASS)
        if (userData.isLoggedIn) {
            resultSubject.onNext(LOGIN_COMPLETE)
        }
        resultSubject.onComplete()
    }

    /**
     * Unlike the other failure handlers, this emits SSO_AUTH_FAIL without completing the subject.
     */
    private fun handleSsoError(throwable: Throwable?) {
        logError(throwable, "handleSSOError")
        resultSubject.onNext(SSO_AUTH_FAIL)
    }

    /**
     * Only an AuthSuccess continues to the server login. Any other AuthResult is reported as an
     * SSO failure with no throwable.
     */
    private fun handleSsoAuthResult(result: AuthResult) {
        if (result is AuthSuccess) {
            resultSubject.onNext(SSO_AUTH_PASS)
            lireLogin(result, eCommDao.getRegiInterface())
        } else {
            handleSsoError(null)
        }
    }

    private fun handleSmartLockError(throwable: Throwable?) {
        logError(throwable, "handleSmartLockError")
        resultSubject.onNext(SMART_LOCK_FAIL)
        resultSubject.onComplete()
    }

    private fun handleSmartLockResult(result: SmartLockResult) {
        Logger.info("handleSmartLockResult: " + result.resultType.name)

        // Any result that is not a credential result is cast to SmartLockErrorResult and passed on
        // its error.
        if (result is SmartLockCredentialResult) {
            resultSubject.onNext(SMART_LOCK_PASS)
            // An absent account type with a stored password logs in directly. A present one means
            // a federated account, which goes through SSO. With neither, the task just completes.
            val signInMethod = result.credentialAccountType.isPresent

            signInMethod.let { method ->
                if (!method && result.credentialPassword.isPresent) {
                    login(result)
                } else if (method) {
                    requestSsoAuth(result)
                } else {
                    resultSubject.onComplete()
                }
            }
        } else { /*is SmartLockErrorResult*/
            handleSmartLockError((result as SmartLockErrorResult).error)
        }
    }

    /**
     * Offers the result to the Google helper, then Facebook (static request-code check), then the
     * credential helper, which reports for itself whether it used it. Once the subject has
     * completed, nothing is consumed and false is returned so the host can handle the result.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        var consumed = false

        if (!resultSubject.hasComplete()) {
            when {
                loginHelper?.canHandle(requestCode) == true -> {
                    loginHelper?.onActivityResult(requestCode, resultCode, data)
                    consumed = true
                }
                facebookHelper != null && FacebookHelper.canHandle(requestCode) -> {
                    facebookHelper?.onActivityResult(requestCode, resultCode, data)
                    consumed = true
                }
                smartLockHelper?.onActivityResult(requestCode, resultCode, data) == true -> {
                    Logger.info("SmartLockHelper consumed onActivityResult()")
                    consumed = true
                }
            }
        }

        return consumed
    }

    /**
     * Takes effect only if set before ON_START runs the request; after runStarted is set it
     * changes nothing.
     */
    fun setSkipStart(skip: Boolean) {
        skipStart = skip
    }

    /**
     * Helpers are built only when the task may start. Google and Facebook results share one
     * handler, so the SSO path is the same after authentication.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.info("Lifecycle.Event.ON_CREATE")
        if (canStartSmartLock()) {
            smartLockHelper = SmartLockHelper.Builder().build(activity, eCommConfig.smartLockOptions)

            smartLockHelper?.let {
                disposables.add(
                    it.results
                        .subscribe({ result -> handleSmartLockResult(result) }
                            , { error -> handleSmartLockError(error) }))
            }

            loginHelper = GoogleLoginHelper.Builder()
                .build(activity, eCommConfig, nytEcommDao.loginConfig, gson)

            loginHelper?.let {
                disposables.add(
                    it.authResults
                        .subscribe({ result -> handleSsoAuthResult(result) }
                            , { error -> handleSsoError(error) }))
            }

            facebookHelper = FacebookHelper(activity.getApplication())
            facebookHelper?.let {
                disposables.add(
                    it.authResults
                        .subscribe({ result -> handleSsoAuthResult(result) }
                            , { error -> handleSsoError(error) }))
            }
        }
    }

    /**
     * Clearing the disposables also drops any login request still in flight. Completing the
     * subject tells subscribers the task is over even if no result arrived.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.info("Lifecycle.Event.ON_DESTROY")
        activity.lifecycle.removeObserver(this)
        disposables.clear()
        smartLockHelper?.destroy()
        loginHelper?.destroy()
        facebookHelper?.destroy()
        resultSubject.onComplete()
    }

    /**
     * If the device is offline nothing is emitted and runStarted stays false, so a later ON_START
     * can try again. TASK_START is emitted before the start check, so a refused start shows as
     * TASK_START then TASK_FAIL.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (networkStatus.isOnline && !skipStart && !runStarted) {
            Logger.info("Lifecycle.Event.ON_START")
            resultSubject.onNext(TASK_START)
            if (canStartSmartLock()) {
                runStarted = true
                saveLastCheck()
                smartLockHelper?.requestCredentials()
            } else {
                resultSubject.onNext(TASK_FAIL)
                resultSubject.onComplete()
            }
        }
    }

    companion object {
        const val KEY_SMART_LOCK_TASK = "SmartLockTask"
        /**
         * Resolves to "SmartLockTask.KEY_LAST_CHECK", the preferences key holding the last checked
         * version.
         */
        const val KEY_LAST_CHECK = KEY_SMART_LOCK_TASK + "." + "KEY_LAST_CHECK"
    }
}
