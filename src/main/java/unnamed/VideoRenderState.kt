/*
 * Immutable value holding a video's aspect ratio, playback flags and cue strings.
 */
package unnamed

internal data class VideoRenderState(
    val aspectRatio: Float,
    val hasRenderedFirstFrame: Boolean,
    val isBuffering: Boolean,
    val isPlaybackError: Boolean,
    val cues: List<String>
)
