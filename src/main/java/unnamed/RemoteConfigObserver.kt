package unnamed

/**
 * A binding the app graph builds over RemoteConfig. No code in the tree reads a member of it, and
 * none shows what more it holds.
 */
class RemoteConfigObserver(
    @Suppress("unused") private val remoteConfig: RemoteConfig,
)
