package unnamed

/**
 * The audio player as the listen use cases drive it. Each use case moves its call onto its own
 * dispatcher first, so the calls may suspend.
 */
interface Player {

    /** Loads the episode to resume (or the next one in the queue) without starting playback. */
    suspend fun preparePlayer()

    /** Starts [episodeUri], unless it is the episode already playing. */
    suspend fun playEpisode(episodeUri: String)

    /**
     * Pauses [episodeUri] when it is the episode playing, otherwise starts it. [section],
     * [referringSource] and [recommendedAlgos] describe where the play came from; [playAll] goes on
     * with the rest of the list when the episode ends.
     */
    suspend fun playPauseEpisode(
        episodeUri: String,
        section: String?,
        referringSource: String?,
        recommendedAlgos: Map<String, String>?,
        playAll: Boolean
    )

    suspend fun pauseEpisode()

    /** Moves the playing episode to [position] (milliseconds). */
    suspend fun seekTo(position: Long)

    suspend fun setPlaybackSpeed(speed: Float)

    suspend fun setMuted(muted: Boolean)
}
