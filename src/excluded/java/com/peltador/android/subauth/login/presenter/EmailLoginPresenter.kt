/*
 * Runs email account creation for the login flow. A view is attached through bind, and
 * onCreateAccount then sets the login status and provider on the activity presenter before it
 * starts the registration request on the I/O scheduler. The result comes back on the main
 * scheduler. On success it sends an event, stores cookies while registering, saves the credential
 * and closes the view; on failure it sends a fail event and shows the failure. Each request's
 * subscription goes into one shared disposable set that unbind clears, so bind must come before
 * any success and unbind stops callbacks that are still pending.
 */
package com.peltador.android.subauth.login.presenter

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.LireApiClient
import com.peltador.android.subauth.SubAuth
import com.peltador.android.subauth.WebCallback
import com.peltador.android.subauth.login.view.RegistrationCallbacks
import com.peltador.android.subauth.login.view.RegistrationView
import com.peltador.android.subauth.smartlock.SmartLockManager
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import unnamed.UserData

open class EmailLoginPresenter internal constructor(private var activityPresenter: LoginActivityPresenter,
                                                    private var nyteCommDAO: LireApiClient,
                                                    private var eCommDAO: ECommDAO,
                                                    private var smartLockHelper: SmartLockManager,
                                                    private var ioScheduler: Scheduler,
                                                    private var mainScheduler: Scheduler,
                                                    private val userData: UserData,
                                                    private val webCallback: WebCallback,
                                                    private val subAuth: SubAuth) : RegistrationPresenter, RegistrationView.RegistrationCallback {

    /**
     * Holds every registration subscription, so that clearing it in unbind stops any result from
     * reaching the view afterwards.
     */
    private val disposables = CompositeDisposable()

    /**
     * One event object is reused for every request, and each success overwrites its dataResponse
     * before sending it.
     */
    var createAccountSuccessEvent = ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS.toEvent()
    var createAccountFailEvent = ECommManager.LoginResponse.CREATE_ACCOUNT_FAIL.toEvent()

    /**
     * Assigned in bind. A registration success before bind throws UninitializedPropertyAccessException.
     */
    lateinit var view: RegistrationCallbacks


    override val isCreatingAccount: Boolean
        get() = subAuth.showCaliforniaNotices.invoke()

    override val isValid: Boolean
        get() = subAuth.emailMarketingOptInChecked.invoke()

    override fun bind(_view: RegistrationCallbacks) {
        view = _view
    }

    override fun unbind() {
        disposables.clear()
    }

    override fun onTermsClick() = webCallback.openTerms()

    override fun onPrivacyClick() = webCallback.openPrivacy()

    override fun onMarketingOptInClick() = webCallback.openMarketingOptIn()

    /**
     * Only hides the progress dialog; no request starts here.
     */
    override fun start() {
       activityPresenter.hideProgressDialog()
    }

    override fun stop() = webCallback.openCaliforniaNotice("https://www.publisher.example/privacy/california-notice")

    /**
     * Only turns loading on; the request itself starts from onCreateAccount.
     */
    override fun createAccount() = activityPresenter.setLoadingVisible(true)

    /**
     * The view is told of the new account, and closed, only once the request succeeds. expired
     * becomes the login status.
     */
    override fun onCreateAccount(username: String, password: String, expired: Boolean) {
        loginWithEmail(username, password, true, expired)
    }

    /**
     * success is passed unchanged to registerAccount, while isNewPass only chooses the status set
     * before the request.
     */
    private fun loginWithEmail(user: String, pass: String, success: Boolean, isNewPass: Boolean) {
        // Status and provider are set before subscribing, so both are already in place when either
        // callback reports to the activity presenter.
        updateLoginStatus(isNewPass)
        activityPresenter.setLoginProvider(ECommDAO.LoginProvider.EMAIL)
        disposables.add(
                nyteCommDAO.registerAccount(user, pass, success, eCommDAO.regiInterface, activityPresenter.regiInterface)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .subscribe(
                                { lireResponse ->
                                    createAccountSuccessEvent.dataResponse = lireResponse.data
                                    activityPresenter.sendEvent(createAccountSuccessEvent)
                                    // The success event has already been sent by this point,
                                    // whether or not cookies are stored below.
                                    val nytSCookie = lireResponse.data.getCookie("NYT-S")
                                    val nytMpsCookie = lireResponse.data.getCookie("NYT-MPS")
                                    val userId = lireResponse.data.userInfo.userId
                                    // Cookies are stored only while the activity presenter reports
                                    // a registration in progress.
                                    if (activityPresenter.isRegistering) {
                                        activityPresenter.storeCookies(userId, nytSCookie, nytMpsCookie)
                                    }
                                    // The password is saved with the credential and the second
                                    // optional is left absent.
                                    smartLockHelper.saveCredential(user, Optional.of(pass), Optional.absent())
                                    view.onAccountCreated()
                                    view.onCancel()
                                },
                                { error ->
                                    activityPresenter.sendEvent(createAccountFailEvent)
                                    // The three message optionals are left absent, and the final
                                    // true marks this as an account creation failure.
                                    activityPresenter.showLoginFailure(Optional.of(error), Optional.absent(), Optional.absent(), Optional.absent(), true)
                                }))
    }

    /**
     * Example: isNewPass true sets status "Y", and false sets "N".
     */
    private fun updateLoginStatus(isNewPass: Boolean) = activityPresenter.setLoginStatus(if (isNewPass) "Y" else "N")
}
