/*
 * Holds a mutable, untyped playback state together with a Long progress.
 */
package unnamed

data class SavedPlaybackState(
    var playbackState: Any,
    var progress: Long
)
