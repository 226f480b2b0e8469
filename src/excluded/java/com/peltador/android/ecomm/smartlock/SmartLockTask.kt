package com.peltador.android.ecomm.smartlock

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.common.base.Optional
import com.google.common.collect.ImmutableMap
import com.google.gson.Gson
import com.peltador.android.ecomm.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.ecomm.NYTECommDAO
import com.peltador.android.ecomm.data.models.ECommConfig
import com.peltador.android.ecomm.data.response.lire.DataResponse
import com.peltador.android.ecomm.data.response.lire.Entitlement
import com.peltador.android.ecomm.data.response.lire.LIREResponse
import com.peltador.android.ecomm.login.data.models.AuthResult
import com.peltador.android.ecomm.login.data.models.AuthSuccess
import com.peltador.android.ecomm.login.helper.FacebookLoginHelper
import com.peltador.android.ecomm.login.helper.GoogleLoginHelper
import com.peltador.android.ecomm.smartlock.data.models.SmartLockFailure
import com.peltador.android.ecomm.smartlock.data.models.SmartLockResult
import com.peltador.android.ecomm.smartlock.data.models.SmartLockSuccess
import com.peltador.android.utils.NetworkStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import unnamed.AndroidScheduler
import unnamed.FreeTrialEntitlement
import unnamed.IoScheduler
import unnamed.Logger
import unnamed.UserData

/**
 * Task that automates Smart Lock. Include into a host Activity via the Activity's Lifecycle.
 */
class SmartLockTask
/**
 * Initialize fields and wire-up the Lifecycle observation tree
 *
 * @param activity          the host Activity of this task
 * @param networkStatus     used to check the network connection before running the task
 * @param eCommDAO          the instance containing all of the essential eCommerce dependencies
 * @param eCommManager      the ECommManager notified of login and entitlement changes
 * @param nytEcommDao       an instance of the NYTECommDAO class
 * @param sharedPreferences the app's current SharedPreferences instance
 * @param eCommConfig       the instance for this app's current eCommConfig
 * @param userData          the app's userData
 * @param gson              a Gson instance handed to the GoogleLoginHelper
 */

(
    private val activity: FragmentActivity,
    private val networkStatus: NetworkStatus,
    private val eCommDAO: ECommDAO,
    private val eCommManager: ECommManager,
    private val nytEcommDao: NYTECommDAO,
    private val sharedPreferences: SharedPreferences,
    private val eCommConfig: ECommConfig,
    private val userData: UserData,
    private val gson: Gson
) : LifecycleObserver {

    // If the package lookup fails, the version becomes NOT_FOUND, which is the same value
    // getLastSmartLockCheck returns when nothing is stored. The two then compare equal, so
    // hasRunOnThisAppVersion reports true and canRunTask blocks the task.
    private val currentAppVersion: String = try {
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        NOT_FOUND
    }

    private val disposables = CompositeDisposable()
    private var smartLockHelper: SmartLockHelper? = null
    private var googleLoginHelper: GoogleLoginHelper? = null
    private var facebookLoginHelper: FacebookLoginHelper? = null

    /**
     * Some client apps will need a way to disable the execution of this Task from within the
     * Activity or host context.
     */
    var blockTaskExecution: Boolean = false

    // A PublishSubject only delivers emissions made after a subscriber attaches, so the host must
    // subscribe before ON_START. Anything emitted after onComplete is dropped.
    val resultSubject: PublishSubject<Result> = PublishSubject.create()

    init {
        // A LifecycleRegistry replays the missed events to a new observer, so building this task
        // after the activity is created still triggers onCreate, and onStart if the activity is
        // already started.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Only forwarded along when the SSO Auth process returns a failure.
     */
    private fun handleSSOError(e: Throwable?) {
        // Unlike the other failure handlers, this one leaves resultSubject open.
        printError(e, "handleSSOError")
        resultSubject.onNext(Result.SSO_AUTH_FAIL)
    }

    /**
     * Prepare the result of AuthResult and other dependencies then initiate a Lire Login
     *
     * @param authSuccess the result of a successful OAuth login
     * @param regiInterface the registration interface value from the ECommDAO
     */
    private fun lireLogin(authSuccess: AuthSuccess, regiInterface: String) {
        Logger.i("lireLogin")

        // This is a snapshot of the state before login. notifyChanges runs after
        // applyLoginResponse has overwritten userData and eCommDAO, so it compares the old values
        // with the new ones.
        val email = userData.email
        val nytEntitlements = eCommDAO.entitlements
        val freeTrialEntitlements = eCommDAO.freeTrialEntitlementMap

        disposables.add(
            nytEcommDao.ssoLogin(
                    authSuccess.getOauthToken(),
                    authSuccess.provider,
                    regiInterface,
                    "U",
                    Optional.fromNullable(userData.getDeviceId()))
                .map(LIREResponse::getData)
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidScheduler.mainThread())
                .doOnNext { dataResponse ->
                    applyLoginResponse(
                        dataResponse,
                        Optional.fromNullable(authSuccess.provider)
                    )
                }
                .doOnNext { notifyChanges(email, nytEntitlements, freeTrialEntitlements) }
                .subscribe(
                    { dataResponse -> handleLireLoginSuccess(dataResponse) },
                    { throwable -> handleLireLoginFailure(throwable) })
        )
    }

    /**
     * If the SmartLockResult is successful (even if no credential was retrieved), forward the
     * SMART_LOCK_PASS result and run the SSO auth or the email/password login process.
     *
     * Otherwise, handle the SmartLockFailure's Throwable.
     */
    private fun handleSmartLockResult(smartLockResult: SmartLockResult) {
        Logger.i("handleSmartLockResult: " + smartLockResult.getStatus().name)

        if (smartLockResult is SmartLockSuccess) {
            resultSubject.onNext(Result.SMART_LOCK_PASS)

            when {
                // Without an account type the credential is treated as email/password, so login()
                // runs only when getPassword() is present.
                smartLockResult.getAccountType().isPresent -> requestSSOAuth(smartLockResult)
                smartLockResult.getPassword().isPresent -> login(smartLockResult)
                else -> resultSubject.onComplete()
            }
        } else {
            handleSmartLockError((smartLockResult as SmartLockFailure).throwable)
        }
    }

    /**
     * Prepare current user identity and entitlement data for comparison with future states
     * and initiate the email/password login Observable chain.
     *
     * @param smartLockSuccess the passed-in SmartLockSuccess with an email/password credential
     */
    private fun login(smartLockSuccess: SmartLockSuccess) {
        Logger.i("login")

        // This is a snapshot taken before the request, for comparison in notifyChanges once
        // applyLoginResponse has replaced these values.
        val email = userData.email
        val nytEntitlements = eCommDAO.entitlements
        val freeTrialEntitlements = eCommDAO.freeTrialEntitlementMap

        disposables.add(
            nytEcommDao.login(smartLockSuccess.getEmail(), smartLockSuccess.getPassword().get())
                .map(LIREResponse::getData)
                .subscribeOn(IoScheduler.io())
                .observeOn(AndroidScheduler.mainThread())
                .doOnNext { dataResponse ->
                    applyLoginResponse(
                        dataResponse,
                        Optional.of(ECommDAO.LoginProvider.EMAIL)
                    )
                }
                .doOnNext({ dataResponse ->
                    notifyChanges(
                        email,
                        nytEntitlements,
                        freeTrialEntitlements
                    )
                })
                .subscribe(
                    { dataResponse -> handleLoginSuccess(dataResponse) })
                { throwable -> handleLoginFailure(throwable) }
        )
    }

    /**
     * Notify the eCommmManager if the current email, entitlements or freetrial entitlements
     * have changed from a previous login.
     */
    private fun notifyChanges(
        email: String?,
        nytEntitlements: Set<String>?,
        freeTrialEntitlements: Map<String, FreeTrialEntitlement>?
    ) {
        eCommManager.notifyLoginIfChanged(email, userData.email)
        eCommManager.notifyEntitlementsIfChanged(
            nytEntitlements,
            eCommDAO.entitlements,
            freeTrialEntitlements,
            eCommDAO.freeTrialEntitlementMap
        )
    }

    /**
     * If the SmartLock results fails due to Throwable, forward the SMART_LOCK_FAIL result and log.
     *
     * @param throwable the Throwable from the SmartLockFailure or the SmartLockHelper's Observable
     */
    private fun handleSmartLockError(throwable: Throwable?) {
        printError(throwable, "handleSmartLockError")
        resultSubject.onNext(Result.SMART_LOCK_FAIL)
        resultSubject.onComplete()
    }

    /**
     * If the Lire login request fails to complete, forward the Throwable to the log.
     * Forward the LOGIN_FAIL result.
     */
    private fun handleLireLoginFailure(throwable: Throwable?) {
        printError(throwable, "handleLireLoginFailure")
        resultSubject.onNext(Result.LOGIN_FAIL)
        resultSubject.onComplete()
    }

    /**
     * If the email/password login request fails to complete, forward the Throwable to the log.
     * Forward the LOGIN_FAIL result.
     */
    private fun handleLoginFailure(throwable: Throwable?) {
        printError(throwable, "handleLoginFailure")
        resultSubject.onNext(Result.LOGIN_FAIL)
        resultSubject.onComplete()
    }

    /**
     * If any of the possible providers for the SmartLockPass, follow the compatible requestAuth
     * process for that provider which, upon successful login, will emit the AuthResult from
     * which we can extract an oauthToken and also initiate a Lire login request.
     *
     * @param smartLockSuccess the SmartLockPass containing the SSO provider
     */
    private fun requestSSOAuth(smartLockSuccess: SmartLockSuccess) {
        Logger.i("requestSSOAuth")

        // Only Google and Facebook account types start an auth request. Any other type emits
        // nothing after SMART_LOCK_PASS.
        if ("https://accounts.google.com" == smartLockSuccess.getAccountType().get()) {
            googleLoginHelper?.requestAuth(smartLockSuccess.getEmail())
        } else if ("https://www.facebook.com" == smartLockSuccess.getAccountType().get()) {
            facebookLoginHelper?.requestAuth(activity as Activity)
        }
    }

    /**
     * Upon any successful results from provider requests, extract and apply the relevant fields
     * such as cookies, userData and entitlements
     *
     * @param dataResponse    the DataResponse from the Lire authentication endpoint
     * @param loginProviderOp user's inputted provider
     */
    private fun applyLoginResponse(
        dataResponse: DataResponse?,
        loginProviderOp: Optional<ECommDAO.LoginProvider>
    ) {
        // The !! throws inside doOnNext, so a null response reaches the subscribe error handler
        // and emits LOGIN_FAIL.
        userData.setNytSCookie(dataResponse!!.getCookie("NYT-S"))
        userData.setNytMpsCookie(dataResponse.getCookie("NYT-MPS"))

        // ImmutableMap.Builder.build() throws on duplicate keys, so two entitlements with the same
        // name fail the whole login through the error handler.
        val newNYTEntitlements = ImmutableMap.builder<String, Entitlement>()
        for (newEntitlements in dataResponse.entitlements) {
            newNYTEntitlements.put(newEntitlements.name, newEntitlements)
        }
        eCommDAO.setNYTEntitlements(newNYTEntitlements.build())
        eCommDAO.setFreeTrialEntitlements(dataResponse.freeTrialEntitlements!!)

        userData.setEmail(dataResponse.userInfo.email)
        userData.setUserId(dataResponse.userInfo.userId)
        // An explicit provider wins. Email login always passes EMAIL, and SSO passes the
        // AuthSuccess provider, so the response's oauthProvider is used only when that is null.
        eCommDAO.setOAuthProvider(
            if (loginProviderOp.isPresent)
                loginProviderOp.get().name
            else
                dataResponse.oauthIdentity.oauthProvider)
    }

    private fun handleSSOResult(authResult: AuthResult) {
        if (authResult is AuthSuccess) {
            resultSubject.onNext(Result.SSO_AUTH_PASS)
            // SSO_AUTH_PASS is emitted before the Lire request starts, so it precedes
            // LOGIN_SSO_PASS or LOGIN_FAIL.
            lireLogin(authResult, eCommDAO.regiInterface)
        } else {
            handleSSOError(null)
        }
    }

    /**
     * While any of these conditions is true, the task cannot be run.
     *
     * @return true if the task is not blocked from running
     */
    private fun canRunTask(): Boolean {
        // A completed resultSubject also blocks the task, so after any terminal result the task
        // will not run again for this instance.
        return eCommConfig.isSmartLockEnabled() && !hasRunOnThisAppVersion() &&
                !userData.isRegistered &&
                !resultSubject.hasComplete()
    }

    private fun setCheckedSmartLock(): Boolean {
        return sharedPreferences
            .edit()
            .putString(KEY_LAST_CHECK, currentAppVersion)
            .commit()
    }

    private fun hasRunOnThisAppVersion(): Boolean {
        return currentAppVersion == getLastSmartLockCheck()
    }

    private fun getLastSmartLockCheck(): String {
        // A missing key maps to NOT_FOUND rather than null.
        return sharedPreferences.getString(KEY_LAST_CHECK, null) ?: NOT_FOUND
    }

    /**
     * Upon successful Lire execution/authorization, invoke the appropriate resultSubject result.
     */
    private fun handleLireLoginSuccess(dataResponse: DataResponse?) {
        Logger.i("handleLireLoginSuccess")

        // The order is a pass result, then LOGIN_COMPLETE only if the user is now registered, then
        // completion.
        resultSubject.onNext(Result.LOGIN_SSO_PASS)
        if (userData.isRegistered) {
            resultSubject.onNext(Result.LOGIN_COMPLETE)
        }

        resultSubject.onComplete()
    }

    private fun printError(throwable: Throwable?, message: String) {
        // A null throwable, as passed from handleSSOResult, logs only the message.
        if (throwable == null) Logger.e(message) else Logger.error(throwable, message)
    }

    /**
     * Upon successful plain email/password authentication, emit accordingly
     */
    private fun handleLoginSuccess(dataResponse: DataResponse?) {
        Logger.i("handleLoginSuccess")

        resultSubject.onNext(Result.LOGIN_PASS)
        if (userData.isRegistered) {
            resultSubject.onNext(Result.LOGIN_COMPLETE)
        }

        resultSubject.onComplete()
    }

    /**
     * Hands the activity result to the task's helpers.
     *
     * @return true if one of the helpers consumed the activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        var success = false

        // Once the task has completed, results are left to the host
        if (!resultSubject.hasComplete()) {
            // The first helper that claims the request code wins: Google, then Facebook, then
            // Smart Lock. Facebook's check is static, so the helper's null check is made
            // separately.
            if (googleLoginHelper?.handlesRequestCode(requestCode) == true) {
                success = true
                googleLoginHelper?.onActivityResult(requestCode, resultCode, intent)
            } else if (facebookLoginHelper != null && FacebookLoginHelper.handlesRequestCode(requestCode)) {
                success = true
                facebookLoginHelper?.onActivityResult(requestCode, resultCode, intent)
            } else if (smartLockHelper?.onActivityResult(requestCode, resultCode, intent) == true) {
                success = true
                Logger.i("SmartLockHelper consumed onActivityResult()")
            }
        }

        return success
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.i("Lifecycle.Event.ON_CREATE")

        // The helpers are only built when canRunTask holds at ON_CREATE. Otherwise they stay null,
        // requestCredentials in onStart does nothing, and onActivityResult returns false.
        if (canRunTask()) {
            smartLockHelper = SmartLockHelper.Builder()
                .build(activity, eCommConfig.getSmartLockConfig())
            smartLockHelper?.let {
                disposables.add(
                    it.resultSubject
                        .subscribe({ result ->
                            handleSmartLockResult(result) }
                        ) { throwable ->
                            handleSmartLockError(throwable) })
            }

            googleLoginHelper = GoogleLoginHelper.Builder()
                .build(
                    activity,
                    eCommConfig,
                    nytEcommDao.getGoogleConfig(),
                    gson
                )
            googleLoginHelper?.let {
                disposables.add(
                    it.resultSubject.subscribe(
                        { authResult ->
                            handleSSOResult(authResult)
                        }
                    ) { throwable -> handleSSOError(throwable) })
            }

            facebookLoginHelper = FacebookLoginHelper(activity.application)
            facebookLoginHelper?.let {
                disposables.add(
                    it.resultSubject.subscribe(
                        { authResult ->
                            handleSSOResult(authResult) },
                        { throwable ->
                            handleSSOError(throwable)
                        }))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.i("Lifecycle.Event.ON_DESTROY")
        // clear() drops every subscription, so helper results arriving after destroy no longer
        // reach this task.
        activity.lifecycle.removeObserver(this)
        disposables.clear()

        smartLockHelper?.destroy()
        googleLoginHelper?.destroy()
        facebookLoginHelper?.destroy()

        // This has no effect if the task has already completed.
        resultSubject.onComplete()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Returning here emits nothing and records no version, so a later ON_START can still run
        // the task once the device is online or the block is lifted.
        if (!networkStatus.isInternetConnected() || blockTaskExecution) return

        Logger.i("Lifecycle.Event.ON_START")

        // TASK_START is emitted before the canRunTask check, so subscribers see it ahead of a
        // TASK_FAIL too.
        resultSubject.onNext(Result.TASK_START)

        if (canRunTask()) {
            // The version is recorded before credentials are requested, so the task runs at most
            // once per app version even if Smart Lock or the login later fails. The commit()
            // result is not checked.
            setCheckedSmartLock()
            smartLockHelper?.requestCredentials()
        } else {
            resultSubject.onNext(Result.TASK_FAIL)
            resultSubject.onComplete()
        }
    }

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

    companion object {
        /**
         * This key holds the versionName of the last app version that ran the task.
         */
        const val KEY_LAST_CHECK = "SmartLockTask.KEY_LAST_CHECK"
        const val NOT_FOUND = "SmartLockTask.NOT_FOUND"
    }
}
