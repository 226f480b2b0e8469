package unnamed

/** Playback position, length and what is left, in milliseconds, as the seek bar shows them. */
data class SeekbarProgress(
    val position: Long = 0L,
    val duration: Long = 0L,
) {
    val remaining: Long get() = (duration - position).coerceAtLeast(0L)
}

/**
 * What the fullscreen video screen draws, read off the player's [FullscreenVideoUiState] by
 * [toFullscreenState].
 */
data class FullscreenState(
    val aspectRatio: Float = 16f / 9f,
    val captions: List<String> = emptyList(),
    val captionsEnabled: Boolean = false,
    val hasError: Boolean = false,
    val hasSubtitles: Boolean = true,
    val isLetterboxed: Boolean = false,
    val isMoreMenuOpen: Boolean = false,
    val isMuted: Boolean = false,
    val isPlaying: Boolean = false,
    val isReady: Boolean = false,
    val isSpeedSheetOpen: Boolean = false,
    val isSubtitlesSheetOpen: Boolean = false,
    val progress: SeekbarProgress = SeekbarProgress(),
    val showControls: Boolean = true,
    val speed: com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum =
        com.peltador.android.listen.core.ui.playbackspeed.PlaybackSpeedEnum.SPEED_1,
)

/**
 * The screen's state: in picture-in-picture the window shows the picture only; the aspect ratio is
 * the rendered video's (turned a quarter, its sides swap), 16:9 until the video reports a size.
 */
fun FullscreenVideoUiState.toFullscreenState(): FullscreenState {
    val quarterTurn = videoRotation == 90 || videoRotation == 270
    val width = if (quarterTurn) videoHeight else videoWidth
    val height = if (quarterTurn) videoWidth else videoHeight
    return FullscreenState(
        aspectRatio = if (width > 0 && height > 0) width.toFloat() / height else 16f / 9f,
        captionsEnabled = captionsEnabled,
        isLetterboxed = isInPictureInPicture,
        isMoreMenuOpen = showMoreMenu && !isInPictureInPicture,
        isMuted = muted,
        isPlaying = isPlaybackActive,
        isReady = isPlaybackActive || playbackProgress.duration > 0L,
        isSpeedSheetOpen = showSpeedSheet && !isInPictureInPicture,
        isSubtitlesSheetOpen = showSubtitlesSheet && !isInPictureInPicture,
        progress = SeekbarProgress(playbackProgress.position, playbackProgress.duration),
        showControls = controlsVisible,
        speed = playbackSpeed,
    )
}
