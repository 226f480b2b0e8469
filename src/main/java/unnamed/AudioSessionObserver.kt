package unnamed

/**
 * A binding the app graph builds over AudioSessionStore. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class AudioSessionObserver(
    @Suppress("unused") private val audioSessionStore: AudioSessionStore,
)
