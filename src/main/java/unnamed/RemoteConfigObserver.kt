package unnamed

/**
 * A binding the app graph builds over RemoteConfig. No code reads a member of it.
 */
class RemoteConfigObserver(
    @Suppress("unused") private val remoteConfig: RemoteConfig,
)
