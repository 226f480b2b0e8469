package unnamed

import com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum
import com.peltador.android.listen.domain.model.Playback

/**
 * What the fullscreen video player shows: the controls and sheets, the playing episode and its
 * progress, sound and speed, captions, picture-in-picture, and the video's rendered size.
 */
data class FullscreenVideoUiState(
    val controlsVisible: Boolean = true,
    val showMoreMenu: Boolean = false,
    val showSpeedSheet: Boolean = false,
    val showSubtitlesSheet: Boolean = false,
    val isPlaybackActive: Boolean = false,
    val currentEpisodeUri: String? = null,
    val playbackProgress: FullscreenPlaybackProgress = FullscreenPlaybackProgress(),
    val muted: Boolean = false,
    val playbackSpeed: PlaybackSpeedEnum = PlaybackSpeedEnum.SPEED_1,
    val captionsEnabled: Boolean = false,
    val isInPictureInPicture: Boolean = false,
    val videoWidth: Int = 0,
    val videoHeight: Int = 0,
    val videoRotation: Int = 0,
    val videoScaleMode: Int = 0,
    val isCastActive: Boolean = false,
)

/** Playback position and length in milliseconds. */
data class FullscreenPlaybackProgress(
    val position: Long = 0L,
    val duration: Long = 0L,
)

fun Playback.toPlaybackProgress(): FullscreenPlaybackProgress =
    FullscreenPlaybackProgress(
        position = playbackProgress.positionSec * 1000L,
        duration = playbackProgress.totalSec * 1000L,
    )

/** The offered speed nearest to this one. */
fun Float.toPlaybackSpeed(): PlaybackSpeedEnum =
    PlaybackSpeedEnum.entries.minBy { kotlin.math.abs(it.times - this) }
