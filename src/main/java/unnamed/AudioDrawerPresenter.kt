package unnamed

import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.MediaControl
import com.peltador.android.media.MediaServiceConnection
import com.peltador.android.media.audio.AudioManager
import com.peltador.android.media.audio.views.AudioPlaybackView
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import rx.functions.Action0

/**
 * Presenter of the audio drawer card: once the media service is connected it shows the title of the
 * item the player holds and the session's playback state (buffering, playing, paused, stopped), and
 * a tap on the play button pauses or resumes the service's player.
 */
class AudioDrawerPresenter(
    private val audioManager: AudioManager,
    private val mediaControllerBridge: MediaControllerBridge,
    private val mediaControl: MediaControl,
    private val mediaServiceConnection: MediaServiceConnection,
) : BasePresenter<AudioPlaybackView>() {

    private val disposables = CompositeDisposable()
    private val onConnected = Action0 { observeSession() }

    override fun attachView(view: AudioPlaybackView?) {
        super.attachView(view)
        if (view != null) mediaServiceConnection.runWhenConnected(onConnected)
    }

    override fun detachView() {
        mediaServiceConnection.cancel(onConnected)
        disposables.clear()
        super.detachView()
    }

    private fun observeSession() {
        disposables.clear()
        mediaControl.currentItem()?.let { mvpView?.setTitle(it.displayTitle) }
        disposables.add(
            mediaControllerBridge.observeMediaItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item -> mvpView?.setTitle(item.displayTitle) }, Logger::logDebugThrowable),
        )
        disposables.add(
            mediaControllerBridge.observePlaybackStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::show, Logger::logDebugThrowable),
        )
    }

    private fun show(state: PlaybackStateCompat) {
        val view = mvpView ?: return
        when (state.state) {
            PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_CONNECTING -> view.showBuffering()
            PlaybackStateCompat.STATE_PLAYING -> {
                view.hideProgress()
                view.setProgress(state.position)
                view.showPlaying()
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                view.hideProgress()
                view.setProgress(state.position)
                view.showPaused()
            }
            else -> {
                view.hideProgress()
                view.showStopped()
            }
        }
        audioManager.updateState()
    }

    /** Pauses the service's player while it plays, else resumes it; nothing without a connected player or item. */
    fun onPlayClicked() {
        val player = mediaServiceConnection.player ?: return
        if (mediaControl.currentItem() == null) return
        if (player.isPlaying) {
            player.pause()
        } else {
            audioManager.start()
            player.play()
        }
    }
}
