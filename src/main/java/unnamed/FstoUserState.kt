package unnamed

/**
 * A binding of the app graph (case 443's free-trial offer state of the user, over the subscription state); no code uses a member of it beyond its constructor.
 */
class FstoUserState(
    @Suppress("unused") private val subauthClient: SubauthClient,
)
