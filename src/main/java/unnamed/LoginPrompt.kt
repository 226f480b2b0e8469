package unnamed

/**
 * The top of the post-auth paywall: the title (logged in, or account created), the message shown
 * under it, the message to fall back to when that one is blank, and the account's email.
 */
data class LoginPrompt(
    val title: String,
    val message: String,
    val defaultMessage: String,
    val email: String = "",
)
