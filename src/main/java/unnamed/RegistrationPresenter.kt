package unnamed

/**
 * Presenter of the account creation form: what the form shows (California notices, marketing
 * opt-in) and what its buttons do.
 */
interface RegistrationPresenter {
    val isCaliforniaNoticeVisible: Boolean

    val isMarketingOptInEnabled: Boolean

    fun bind(view: CreateAccountView)

    fun unbind()

    fun onCloseClick()

    fun onLoginClick()

    fun onCaliforniaNoticesClick()
}
