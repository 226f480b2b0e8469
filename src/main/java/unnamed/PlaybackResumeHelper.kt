package unnamed

/**
 * Resumes episodes where they were left, bound by the app graph over the playback position cache
 * and the full-length video setting (AudioState holds it). No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class PlaybackResumeHelper(
    @Suppress("unused") private val playbackPositionCache: PlaybackPositionCache,
    @Suppress("unused") private val fullLengthVideoConfig: FullLengthVideoConfig,
)
