package unnamed

/** How a login flow opened from a purchase ended. */
sealed class LoginResult2 {
    /** The reader logged in. */
    object LoginSuccess : LoginResult2()

    /** The reader did not log in: the flow failed or was cancelled. */
    object LoginFailed : LoginResult2()
}
