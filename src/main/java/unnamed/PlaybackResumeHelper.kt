package unnamed

/**
 * Resumes episodes where they were left, bound by the app graph over the playback position cache
 * and the full-length video setting (AudioState holds it). No code reads a member of
 * it.
 */
class PlaybackResumeHelper(
    @Suppress("unused") private val playbackPositionCache: PlaybackPositionCache,
    @Suppress("unused") private val fullLengthVideoConfig: FullLengthVideoConfig,
)
