package unnamed

import com.peltador.android.media.MediaControl
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.audio.views.AudioPlaybackView
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.view.mvp.BasePresenter

/**
 * Presenter of the section-front audio control: it shows the bound item's title, and whether that
 * item is the one the player holds and in which state (buffering, playing, stopped). A tap on a
 * control whose item is loaded and not playing resumes it.
 */
class SfAudioControlPresenter(
    private val audioManager: AudioManager,
    private val mediaControl: MediaControl,
) : BasePresenter<AudioPlaybackView>() {

    private var item: NYTMediaItem? = null

    fun bind(item: NYTMediaItem) {
        this.item = item
        refresh()
    }

    private fun isCurrent(): Boolean {
        val bound = item ?: return false
        return mediaControl.currentItem()?.mediaId == bound.mediaId
    }

    /** Updates the view; returns true while the bound item is preparing or playing, so the view polls again. */
    fun refresh(): Boolean {
        val view = mvpView ?: return false
        val bound = item ?: return false
        view.setTitle(bound.displayTitle)
        if (!isCurrent()) {
            view.hideProgress()
            view.showStopped()
            return false
        }
        return when (audioManager.state.value) {
            AudioManager.State.PREPARING -> {
                view.showBuffering()
                true
            }
            AudioManager.State.PLAYING -> {
                view.setProgress(bound.durationInMS)
                view.showPlaying()
                true
            }
            AudioManager.State.IDLE -> {
                view.hideProgress()
                view.showStopped()
                false
            }
        }
    }

    fun onPlayClicked() {
        if (isCurrent() && audioManager.state.value != AudioManager.State.PLAYING) {
            audioManager.start()
        }
        refresh()
    }
}
