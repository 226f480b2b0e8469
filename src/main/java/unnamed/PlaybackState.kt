package unnamed

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState

/**
 * What the listen screens show of the audio player: the episode it holds and whether it plays.
 * The default is an idle player with no episode.
 */
data class PlaybackState(
    val episodeUri: String? = null,
    val isPlaying: Boolean = false,
)

/** Buffering counts as playing, since the player is on its way to sound for that episode. */
fun Playback.toPlaybackState(): PlaybackState =
    PlaybackState(
        episodeUri = currentEpisodeUri,
        isPlaying = playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING,
    )

object PlaybackMapper {
    fun toPlaybackState(playback: Playback): PlaybackState = playback.toPlaybackState()
}
