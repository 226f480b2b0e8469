package unnamed

import android.app.Activity
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.MediaControl
import com.peltador.android.media.common.NYTMediaItem
import io.reactivex.Observable

/**
 * What an audio control view needs of the player: the session's playback states and items as the
 * [MediaControllerBridge] reports them, and the transport controls of the media controller that the
 * host activity holds (set there when the media service connects).
 */
class AudioControllerHelper(
    private val mediaControllerBridge: MediaControllerBridge,
    private val mediaControl: MediaControl,
) {
    fun observePlaybackStates(): Observable<PlaybackStateCompat> = mediaControllerBridge.observePlaybackStates()

    fun observeMediaItems(): Observable<NYTMediaItem> = mediaControllerBridge.observeMediaItems()

    /** The item the player holds now, or null when none is loaded. */
    fun currentItem(): NYTMediaItem? = mediaControl.currentItem()

    /** Playing or buffering counts as playing: a tap then pauses. */
    fun isPlaying(state: PlaybackStateCompat?): Boolean =
        state != null && (state.state == PlaybackStateCompat.STATE_PLAYING || state.state == PlaybackStateCompat.STATE_BUFFERING)

    /**
     * Pauses the player when it plays, else plays it. Nothing happens while the activity has no
     * media controller (the service is not connected) or no item is loaded.
     */
    fun togglePlayback(activity: Activity) {
        val controller = MediaControllerCompat.getMediaController(activity) ?: return
        if (currentItem() == null) return
        if (isPlaying(controller.playbackState)) {
            controller.transportControls.pause()
        } else {
            controller.transportControls.play()
        }
    }

    /** Stops the player and lets go of its item. */
    fun stop(activity: Activity) {
        MediaControllerCompat.getMediaController(activity)?.transportControls?.stop()
    }
}
