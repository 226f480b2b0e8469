package unnamed

import com.google.common.base.Optional

/**
 * Presenter of the login form: what the form shows (California notices, close button, prefilled
 * email, the SSO provider that the account is linked with) and what its buttons do.
 */
interface LoginPresenter {
    val isCaliforniaNoticeVisible: Boolean

    val hidesCloseButton: Boolean

    val isEmailPrefilled: Boolean

    /** The SSO provider of the account to link, when there is one. */
    val providerEmail: Optional<String>

    /** The email of the account to link, when there is one. */
    val linkEmail: Optional<String>

    fun bind(view: LoginFragmentView)

    fun unbind()

    fun onCloseClick()

    fun onCreateAccountClick()

    fun onCaliforniaNoticesClick()
}
