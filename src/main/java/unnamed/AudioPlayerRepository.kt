package unnamed

import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.Flow

/**
 * What the audio player plays, and whether it is playing, for screens that mark the playing item.
 */
class AudioPlayerRepository(private val playbackSource: PlaybackSource) {
    /** The uri of the episode the player holds, or null when it holds none. */
    fun playingUri(): Flow<String?> = playbackSource.currentEpisodeUri()

    fun playerState(): Flow<PlayerState> = playbackSource.playerState()
}
