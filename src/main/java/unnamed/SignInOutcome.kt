package unnamed

/** How a sign-in started from onboarding ended: the reader signed in, or did not. */
sealed class SignInOutcome {
    data object LoginSuccess : SignInOutcome()

    data object Cancelled : SignInOutcome()
}
