package unnamed

import com.peltador.android.subauth.core.auth.network.response.AuthMethod

/**
 * The sign-in methods an account has, as flags read from the account's list of method names.
 */
data class AuthMethods(
    val hasPassword: Boolean = false,
    val hasFacebook: Boolean = false,
    val hasGoogle: Boolean = false,
    val hasNytCode: Boolean = false,
) {
    /** True when Facebook is the account's only sign-in method. */
    fun isFacebookOnly(): Boolean = hasFacebook && !hasPassword && !hasGoogle && !hasNytCode

    /** Each method with its flag. */
    fun toMap(): Map<AuthMethod, Boolean> = mapOf(
        AuthMethod.PASSWORD to hasPassword,
        AuthMethod.FACEBOOK to hasFacebook,
        AuthMethod.GOOGLE to hasGoogle,
        AuthMethod.NYT_CODE to hasNytCode,
    )
}
