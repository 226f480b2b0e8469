/*
 * Presenter for the single-sign-on screen that sends most UI actions to activityPresenter and
 * drives Google and Facebook logins. bind stores the view and subscribes to each provider's result
 * stream. handleAuthResult routes each result: a success is exchanged for a LIRE login through
 * nyteCommDAO on ioScheduler, and a cancel or error is reported back to activityPresenter. Calls
 * arrive in order: bind before any click or result (the view is read from those paths), and unbind
 * when done so subscriptions are released.
 */
package com.peltador.android.subauth.login.presenter

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.NytCommDAO
import com.peltador.android.subauth.SubAuth
import com.peltador.android.subauth.data.exception.NYTECommException
import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.LIREResponse
import com.peltador.android.subauth.login.data.models.AuthResult
import com.peltador.android.subauth.login.helper.GoogleLoginHelper
import com.peltador.android.subauth.login.helper.GoogleLoginHelperImpl
import com.peltador.android.subauth.smartlock.SmartLockHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import unnamed.AuthErrorResult
import unnamed.AuthSuccessResult

class SSOFragmentPresenterImpl constructor(
    private val activityPresenter: unnamed.LoginPresenter,
    private val eCommDAO: ECommDAO,
    private val googleLoginHelper: GoogleLoginHelper,
    private val facebookLoginHelper: unnamed.FacebookLoginHelper,
    private val nyteCommDAO: NytCommDAO,
    private val smartLockHelper: javax.inject.Provider<SmartLockHelper>,
    private val networkStatus: com.peltador.android.utils.NetworkStatus,
    private var ioScheduler: Scheduler, private var mainScheduler: Scheduler, private val userData: unnamed.UserData,
    private val webCallback: unnamed.WebCallback,
    private val subAuth: SubAuth
) : unnamed.SSOFragmentPresenter {

    /**
     * Set only by bind; click handlers, error mappers and handleError read it, so touching them
     * before bind throws UninitializedPropertyAccessException.
     */
    lateinit var view: unnamed.SSOFragmentView

    private val disposables = CompositeDisposable()
    private var ssoLoginFailEvent: unnamed.LoginEvent
    private var ssoRegisterFailEvent: unnamed.LoginEvent

    /**
     * Both failure events are built once here and reused for every failed attempt.
     */
    init {
        ssoLoginFailEvent = ECommManager.LoginResponse.SSO_LOGIN_FAIL.toEvent()
        ssoRegisterFailEvent = ECommManager.LoginResponse.SSO_REGISTER_FAILED.toEvent()
    }

    /**
     * Each call adds two new provider subscriptions, so pair every bind with unbind or each result
     * will be handled once per extra bind.
     */
    override fun bind(_view: unnamed.SSOFragmentView) {
        view = _view
        subscribeToLoginProviders()
    }

    override fun onEmailRegisterClicked() {
        activityPresenter.openEmailAuth(false)
    }

    override fun isLogin(): Boolean {
        return activityPresenter.isLogin()
    }

    override fun isEmailMarketingOptInChecked(): Boolean {
        return subAuth.emailMarketingOptInChecked.invoke()
    }

    override fun shouldShowCaliforniaNotices(): Boolean {
        return subAuth.showCaliforniaNotices.invoke()
    }

    override fun onCloseClicked() {
        activityPresenter.close()
    }

    override fun isEmailLoginEnabled(): Boolean {
        return activityPresenter.isEmailLoginEnabled()
    }

    override fun onFacebookLoginClicked() {
        // Records the opt-in choice before the provider flow starts, so it is already set when the
        // LIRE login later succeeds.
        reportSsoState()
        facebookLoginHelper.login(view.hostFragment())
    }

    override fun onGoogleLoginClicked() {
        reportSsoState()
        googleLoginHelper.login()
    }

    override fun onCaliforniaNoticeClicked() {
        webCallback.openUrl("https://www.news.example/privacy/california-notice")
    }

    override fun onSwitchAuthModeClicked() {
        activityPresenter.switchAuthMode()
    }

    override fun isGoogleLoginAvailable(): Boolean {
        // Only the concrete GoogleLoginHelperImpl counts as available; any other GoogleLoginHelper
        // implementation reports false.
        return googleLoginHelper is GoogleLoginHelperImpl
    }

    override fun isReAuth(): Boolean {
        return activityPresenter.isReAuth()
    }

    // "Y"/"N" for the opt-in checkbox state, "U" when the opt-in is not shown
    private fun reportSsoState() {
        // Example: on the login screen with showsMarketingOptInOnLogin false, the checkbox is
        // never read and "U" is sent.
        val googleOpt = if (shouldShowMarketingOptIn())
            if (view.isMarketingOptInChecked())
                "Y"
            else
                "N"
        else
            "U"
        activityPresenter.setMarketingOptIn(googleOpt)
    }

    override fun shouldShowMarketingOptIn(): Boolean {
        // Registration always shows the opt-in; login shows it only when activityPresenter allows
        // it.
        return !activityPresenter.isLogin() || activityPresenter.showsMarketingOptInOnLogin()
    }

    override fun onEmailLoginClicked() {
        activityPresenter.openEmailAuth(true)
    }

    /**
     * The text of resource i is used as a format pattern, with the login or sign-up prefix passed
     * as its single argument.
     */
    override fun formatWithAuthPrefix(i: Int): String {
        val loginStringRes = if (activityPresenter.isLogin())
            com.peltador.android.R.string.ecomm_login_prefix
        else
            com.peltador.android.R.string.ecomm_sign_up_prefix

        val prefix = view.getString(loginStringRes)
        val method = view.getString(i)
        return String.format(method, prefix)
    }

    override fun onHelpClicked() {
        activityPresenter.openHelp()

    }


    override fun unbind() {
        // clear disposes every live subscription, including an in-flight LIRE login, but keeps the
        // container usable for the next bind.
        disposables.clear()
    }

    /**
     * The raw error message is always passed as errorLog. A NYTECommException supplies its own
     * message id, code and log. Any other error shows a network or offline message depending on
     * connectivity. The login-fail event is posted even on the register screen.
     */
    private fun handleError(message: String, error: Throwable) {
        unnamed.Logger.error(error, message)
        val errorLog = Optional.fromNullable(error.message)
        val errorMessage: String
        val log: Optional<String>

        if (error is NYTECommException) {
            val errorMessageId = error.errorMessageId
            errorMessage = view.getFormattedString(
                errorMessageId,
                error.code
            )
            log = error.log
        } else {
            val reason = if (networkStatus.isConnected())
                com.peltador.android.R.string.ecomm_general_network_error
            else com.peltador.android.R.string.ecomm_offline_error
            errorMessage = view.getString(reason)
            log = Optional.absent()
        }
        activityPresenter.showError(errorMessage, errorLog, log)
        activityPresenter.postEvent(ssoLoginFailEvent)
    }

    /**
     * The casts assume each result's class matches its type. A success must be an
     * AuthSuccessResult and every other type an AuthErrorResult, or a ClassCastException is
     * thrown.
     */
    private fun handleAuthResult(result: AuthResult) {
        unnamed.Logger.info("LoginResultConsumer.onResult(%s)", result.type.name)
        activityPresenter.setLoginProvider(result.loginProvider)
        if (result.type == AuthResult.Type.RESULT_AUTH_SUCCESS) {
            val rs = result as AuthSuccessResult
            val regiInterface = eCommDAO.regiInterface
            performLireLogin(rs, regiInterface)
        } else if (result.type == AuthResult.Type.RESULT_CANCEL) {
            val errorResult = result as AuthErrorResult
            val message = errorResult.message
            activityPresenter.onLoginCanceled(message)

        } else {
            val errorResult = result as AuthErrorResult
            val error = errorResult.error
            val errorMsg = errorResult.message

            // Only RESULT_AUTH_ERROR gets a dialog. Other error types, including the RESULT_ERROR
            // built by the provider mapper, go to showError with the throwable attached.
            if (result.type == AuthResult.Type.RESULT_AUTH_ERROR) {
                activityPresenter.showErrorDialog(Optional.absent(), Optional.of(errorMsg))
            } else {
                activityPresenter.showError(errorMsg, Optional.of(error), Optional.absent())
            }
            // Unlike handleError, the posted event follows the current mode: login failure or
            // register failure.
            if (isLogin()) {
                activityPresenter.postEvent(ssoLoginFailEvent)
            } else {
                activityPresenter.postEvent(ssoRegisterFailEvent)
            }
        }
    }

    /**
     * onErrorReturn turns a provider stream error into one AuthErrorResult and then ends that
     * stream. After such an error, that provider delivers no more results until bind subscribes
     * again. The error consumers only see failures raised after that point, such as an exception
     * thrown inside handleAuthResult.
     */
    private fun subscribeToLoginProviders() {
        var result = googleLoginHelper.loginResults()
        var mapper = createProviderErrorMapper(
            ECommDAO.LoginProvider.GOOGLE,
            com.peltador.android.R.string.ecomm_google
        )
        disposables.add(
            result.onErrorReturn(mapper)
                .observeOn(mainScheduler)
                .subscribe(Consumer { this.handleAuthResult(it) }, GoogleErrorConsumer)
        )
        result = facebookLoginHelper.loginResults()
        mapper = createProviderErrorMapper(
            ECommDAO.LoginProvider.FACEBOOK,
            com.peltador.android.R.string.ecomm_facebook
        )
        disposables.add(
            result.onErrorReturn(mapper)
                .observeOn(mainScheduler)
                .subscribe(Consumer { this.handleAuthResult(it) }, FacebookErrorConsumer)
        )
    }

    private fun createProviderErrorMapper(
        provider: ECommDAO.LoginProvider,
        providerResId: Int
    ): (Throwable) -> AuthErrorResult {
        // The view is read when an error arrives, not when the mapper is built. A null throwable
        // message becomes an empty string. The user-facing text is ecomm_provider_error formatted
        // with the provider's display name.
        return { t ->
            AuthErrorResult(
                AuthResult.Type.RESULT_ERROR,
                t.message ?: "", view.getFormattedString(
                com.peltador.android.R.string.ecomm_provider_error,
                view.getString(providerResId)
            ), provider
            )
        }
    }

    private fun performLireLogin(result: AuthSuccessResult, regiInterface: String) {
        // subscribeOn keeps the network call off the main thread, and observeOn returns the
        // outcome to it. result is captured so its email reaches onLireLoginSuccess.
        disposables.add(
            nyteCommDAO.loginWithSso(
                result.token,
                result.loginProvider,
                regiInterface,
                activityPresenter.loginSource()
            )
                .map(LireResponseMapper)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(Consumer { data
                    ->activityPresenter.onLireLoginSuccess(data,result.email)
                },Consumer{e-> handleError("LIRE login failed: ${e.message}", e)})
        )
    }

    private object GoogleErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            unnamed.Logger.error(throwable, "GoogleLoginHelper error")
        }
    }

    private object FacebookErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            unnamed.Logger.error(throwable, "FacebookLoginHelper error")
        }
    }

    /**
     * Only the data part of the LIRE response continues to the success consumer.
     */
    private object LireResponseMapper : Function<LIREResponse, DataResponse> {
        override fun apply(lireResponse: LIREResponse): DataResponse {
            return lireResponse.data
        }
    }
}
