package unnamed

/**
 * A binding the app graph builds over AudioSessionStore. No code reads a member of it.
 */
class AudioSessionObserver(
    @Suppress("unused") private val audioSessionStore: AudioSessionStore,
)
