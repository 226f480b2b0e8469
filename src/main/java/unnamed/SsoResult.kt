package unnamed

/** What a provider's own sign-in screen gave: the signed-in account's ID token, or why there is none. */
sealed class SsoResult {
    /** The account [idToken], for the sign-in service to verify. */
    data class Success(val idToken: String) : SsoResult()

    /** The user left the sign-in screen without choosing an account. */
    data object Cancelled : SsoResult()

    data class Error(val message: String, val exception: Exception? = null) : SsoResult()
}
