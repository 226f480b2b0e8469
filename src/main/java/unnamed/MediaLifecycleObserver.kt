package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Ties the inline media to a screen's lifecycle: when the screen it observes goes to the
 * background, what plays inline is paused (and where it stopped is saved by the controller).
 */
class MediaLifecycleObserver @Inject constructor(
    private val playbackController: PlaybackController,
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        if (playbackController.isPlaying()) {
            playbackController.pause()
        }
    }
}
