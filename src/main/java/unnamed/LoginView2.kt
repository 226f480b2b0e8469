package unnamed

import com.google.common.base.Optional

/**
 * The login screen as its presenter drives it: which step is shown (SSO, login, account creation,
 * secure login), messages and error dialogs, string lookups, and finishing the login.
 */
interface LoginView2 {
    /** True while the SSO step is on screen. */
    val isSsoShowing: Boolean

    fun showLoginFragment()

    fun showCreateAccountFragment()

    fun showSecureLoginFragment()

    fun showSsoFragment(fromLoginButton: Boolean)

    fun showMessage(message: String)

    fun showMessageById(message: Int)

    fun showErrorDialog(errorMessage: String, realError: Optional<String>, log: Optional<String>)

    fun getStringById(id: Int): String

    fun getFormattedString(id: Int, vararg fmtArgs: Any): String

    fun finishLogin()
}
