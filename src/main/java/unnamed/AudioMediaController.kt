package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.common.NYTMediaItem
import kotlinx.coroutines.flow.StateFlow

/** The audio player's session as the audio state reads and drives it. */
interface AudioMediaController {
    /** The session's playback state; null until the session reports one. */
    val playbackState: StateFlow<PlaybackStateCompat?>

    /** The loaded item; null when nothing is loaded. */
    val currentMediaItem: StateFlow<NYTMediaItem?>

    fun isPlaying(): Boolean

    /** Stops playback and unloads the item. */
    fun stop()
}
