package unnamed

/**
 * Presenter of the SSO sign-in screen (SSOFragment): which providers and notices it shows, the
 * wording of its buttons, and what each tap does. bind and unbind pair with the fragment's
 * attach and detach.
 */
interface SSOPresenter {
    fun bind(view: SSOView)

    fun unbind()

    fun isLoginMode(): Boolean

    fun isGoogleLoginEnabled(): Boolean

    fun shouldShowMarketingOptIn(): Boolean

    fun isMarketingOptInDefaultChecked(): Boolean

    fun shouldShowCaliforniaNotices(): Boolean

    fun shouldHideBottomContainer(): Boolean

    fun closeOnOutsideClick(): Boolean

    /** The button label for the format string [resId], with the login or sign-up wording. */
    fun formatButtonText(resId: Int): String

    fun loginWithGoogle()

    fun loginWithFacebook()

    fun onCreateAccountClick()

    fun onLoginClick()

    fun onEmailLoginClick()

    fun onEmailRegisterClick()

    fun onCaliforniaNoticesClick()

    fun onCloseClick()
}
