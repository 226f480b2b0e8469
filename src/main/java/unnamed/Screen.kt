/*
 * Models login and account screens as a sealed hierarchy where each screen names its parent;
 * following parent links ends at RootScreen, whose parent is null. Most screens use MainScreen
 * built from their own username as parent, and WebScreen uses the screen that opened it.
 */
package unnamed

sealed class Screen(val parent: Screen?) {
    open val enabled: Boolean = true

    // Root of the screen chain; it has no parent
    object RootScreen : Screen(null)

    data class MainScreen(val username: String? = null) : Screen(RootScreen)

    data class LoginScreen(val username: String, val password: String? = null) : Screen(MainScreen(username))

    data class LoginWithOTCScreen(
        val username: String,
        val code: String? = null,
        val isCodeOnly: Boolean = false
    ) : Screen(MainScreen(username))

    /**
     * With isEmailVerificationFlow true the parent is RootScreen, otherwise MainScreen(username).
     */
    data class VerifyEmailScreen(
        val username: String,
        val code: String? = null,
        val isEmailVerificationFlow: Boolean = false
    ) : Screen(if (isEmailVerificationFlow) RootScreen else MainScreen(username)) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and copy; a copy starts with
         * false, which makes enabled false.
         */
        var enabledFlag: Boolean = false
        override val enabled: Boolean
            get() = enabledFlag
    }

    data class CreateAccountScreen(
        val username: String,
        val password: String?,
        val isCheckBoxChecked: Boolean?
    ) : Screen(MainScreen(username))

    data class SuccessEmailOptInScreen(
        val username: String,
        val loginState: LoginResult?,
        val isRegistration: Boolean,
        val isSSO: Boolean
    ) : Screen(RootScreen)

    data class CreateNewPasswordScreen(
        val username: String,
        val password: String? = null,
        val token: String,
        val verificationWasSkipped: Boolean = false
    ) : Screen(MainScreen(username)) {
        var enabledFlag: Boolean = false
        override val enabled: Boolean
            get() = enabledFlag
    }

    data class WebScreen(
        val url: String,
        val title: String,
        val originScreen: Screen
    ) : Screen(originScreen)
}
