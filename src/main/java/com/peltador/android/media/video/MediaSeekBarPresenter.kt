package com.peltador.android.media.video

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.peltador.android.media.MediaControl
import com.peltador.android.media.common.views.MediaSeekBarView
import com.peltador.android.utils.TimeDuration
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import unnamed.MediaControllerBridge

/**
 * Presenter of the media seek bar: while a view is attached it follows the session's playback
 * states. With an item loaded and the session not stopped, the bar gets the item's length, is shown
 * and moves to the position; otherwise it is hidden.
 */
class MediaSeekBarPresenter(
    private val mediaControllerBridge: MediaControllerBridge,
    private val mediaControl: MediaControl,
) : BasePresenter<MediaSeekBarView>() {

    private val disposables = CompositeDisposable()
    private var playbackState: PlaybackStateCompat? = null

    override fun attachView(view: MediaSeekBarView?) {
        super.attachView(view)
        disposables.clear()
        disposables.add(mediaControllerBridge.observePlaybackStates().subscribe { onPlaybackState(it) })
    }

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    private fun onPlaybackState(state: PlaybackStateCompat) {
        playbackState = state
        val view = mvpView ?: return
        val item = mediaControl.currentItem()
        if (item == null || state.state == PlaybackStateCompat.STATE_NONE ||
            state.state == PlaybackStateCompat.STATE_STOPPED
        ) {
            view.hideProgress()
            return
        }
        view.setMaxSeekBarDuration(TimeDuration(item.durationInMS, TimeUnit.MILLISECONDS))
        view.showProgress()
        view.updateProgress()
    }

    fun isPlaying(): Boolean = playbackState?.state == PlaybackStateCompat.STATE_PLAYING

    /**
     * The position of the last state, moved on by the time since it was reported (at its speed)
     * while playing; 0 before any state.
     */
    fun currentPosition(): Long {
        val state = playbackState ?: return 0L
        if (state.state != PlaybackStateCompat.STATE_PLAYING) return state.position
        val elapsed = SystemClock.elapsedRealtime() - state.lastPositionUpdateTime
        return state.position + (elapsed * state.playbackSpeed).toLong()
    }
}
