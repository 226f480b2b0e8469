package unnamed

/**
 * Presenter of the SSO sign-in screen as SSOFragmentPresenterImpl serves it: the screen's mode
 * and options, the wording of its provider buttons, and the taps that start a provider login or
 * lead to email sign-in, help and the California notice. bind subscribes to the providers'
 * results; unbind drops those subscriptions.
 */
interface SSOFragmentPresenter {
    fun bind(_view: SSOFragmentView)

    fun unbind()

    fun isLogin(): Boolean

    fun isReAuth(): Boolean

    fun isEmailLoginEnabled(): Boolean

    fun isGoogleLoginAvailable(): Boolean

    fun isEmailMarketingOptInChecked(): Boolean

    fun shouldShowMarketingOptIn(): Boolean

    fun shouldShowCaliforniaNotices(): Boolean

    /** The format string [i] filled with the login or sign-up prefix. */
    fun formatWithAuthPrefix(i: Int): String

    fun onGoogleLoginClicked()

    fun onFacebookLoginClicked()

    fun onEmailLoginClicked()

    fun onEmailRegisterClicked()

    fun onSwitchAuthModeClicked()

    fun onCaliforniaNoticeClicked()

    fun onHelpClicked()

    fun onCloseClicked()
}
