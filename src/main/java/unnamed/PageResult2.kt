package unnamed

/** How a sign-in started from onboarding ended: the reader signed in, or did not. */
sealed class PageResult2 {
    data object LoginSuccess : PageResult2()

    data object Cancelled : PageResult2()
}
