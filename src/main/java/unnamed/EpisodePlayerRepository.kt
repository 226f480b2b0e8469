package unnamed

import com.peltador.android.listen.domain.model.PlaybackProgress
import kotlinx.coroutines.flow.Flow

/**
 * The listen screens' audio player: what plays and how far, and the commands to play, pause, seek,
 * mute and change speed. The player's speed and mute state are its [PlaybackSettingsSource] part.
 */
interface EpisodePlayerRepository : PlaybackSettingsSource {
    /** The player's PlaybackStateCompat state. */
    fun observePlayerState(): Flow<Int>

    fun observeCurrentEpisodeUri(): Flow<String?>

    /** The uri of the show or list the current episode was started from. */
    fun observeCurrentParentUri(): Flow<String?>

    fun observePlaybackProgress(): Flow<PlaybackProgress>

    suspend fun onSeek(newPosition: Long)

    suspend fun setMuted(muted: Boolean)

    /** Loads, without playing, the episode last played or else the next one in the queue. */
    suspend fun loadNowPlayingOrNextInQueue()

    suspend fun pausePlaying()

    suspend fun playEpisode(uri: String)

    /** Plays [uri], or pauses or resumes it when it is the current episode. */
    suspend fun playPauseEpisode(
        uri: String,
        forceNoLog: Boolean = false,
        transcript: String? = null,
        productionType: String? = null,
        narrator: String? = null,
        posterImageUrl: Map<String, String>? = null,
        publishedDate: String? = null,
        title: Map<String, String>? = null,
        userAction: Boolean = false,
    )

    suspend fun setPlaybackSpeed(speed: Float)
}
