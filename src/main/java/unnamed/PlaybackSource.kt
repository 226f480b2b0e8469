package unnamed

import com.peltador.android.listen.domain.model.PlaybackProgress
import com.peltador.android.listen.domain.model.PlayerState
import kotlinx.coroutines.flow.Flow

/**
 * The audio player's current state as flows: what plays (episode and the show or list it was
 * started from), how far, and whether it is playing.
 */
interface PlaybackSource {
    fun playerState(): Flow<PlayerState>

    fun currentEpisodeUri(): Flow<String?>

    fun currentParentUri(): Flow<String?>

    fun playbackProgress(): Flow<PlaybackProgress>
}
