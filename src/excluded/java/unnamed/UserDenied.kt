package unnamed

/** The user denied the request. */
data class UserDenied(
    override val redirectUrl: String,
    override val state: String
) : RedirectBase(redirectUrl, state)
