package unnamed

import com.peltador.android.listen.domain.model.Playback
import com.peltador.android.listen.domain.model.PlayerState

/**
 * What the listen screens show of the audio player: the episode it holds, whether it plays, and
 * its played share and time left.
 * The default is an idle player with no episode.
 */
data class PlaybackState(
    val episodeUri: String? = null,
    val isPlaying: Boolean = false,
    val progress: Float = 0f,
    val durationLabel: String = "",
)

/** Buffering counts as playing, since the player is on its way to sound for that episode. */
fun Playback.toPlaybackState(): PlaybackState =
    PlaybackState(
        episodeUri = currentEpisodeUri,
        isPlaying = playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING,
        progress = playbackProgress.positionSec.progressFraction(playbackProgress.totalSec),
        durationLabel = playbackProgress.positionSec.formatRemainingDuration(playbackProgress.totalSec),
    )

object PlaybackMapper {
    fun toPlaybackState(playback: Playback): PlaybackState = playback.toPlaybackState()
}
