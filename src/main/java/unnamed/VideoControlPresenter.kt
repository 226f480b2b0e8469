package unnamed

import com.peltador.android.media.MediaControl
import com.peltador.android.media.MediaServiceConnection

/**
 * The inline video controls' link to the app's media player: an inline video that starts
 * playing pauses the audio the media service plays, so the two never sound at once.
 */
class VideoControlPresenter(
    private val mediaControllerBridge: MediaControllerBridge,
    private val mediaControl: MediaControl,
    private val mediaServiceConnection: MediaServiceConnection
) {
    /** An inline video is about to play: audio playing in the media service is paused. */
    fun onVideoPlay() {
        mediaServiceConnection.runWhenConnected {
            if (mediaControl.currentItem()?.hasAudioType() == true) {
                mediaServiceConnection.player?.pause()
            }
        }
    }
}
