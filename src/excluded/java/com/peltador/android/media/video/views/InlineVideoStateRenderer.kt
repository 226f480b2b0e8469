/*
 * Maps an InlineVideoState onto three views: the cover receives the state and the animate flag,
 * the player view is shown or made invisible, and for some states the control view's p() is
 * called. bindViews has to run before applyState, since reading an unset lateinit field throws.
 * Any state without its own branch falls to the empty else and changes nothing.
 */
package com.peltador.android.media.video.views

import android.view.View
import com.peltador.android.sectionfront.ui.VideoCover

class InlineVideoStateRenderer {

    private lateinit var videoCover: VideoCover
    private lateinit var exoPlayerView: ExoPlayerView
    private lateinit var videoControlView: VideoControlView

    fun bindViews(videoCover: VideoCover, exoPlayerView: ExoPlayerView, videoControlView: VideoControlView) {
        this.videoCover = videoCover
        this.exoPlayerView = exoPlayerView
        this.videoControlView = videoControlView
    }

    /**
     * The player view is visible only in LOADING, PLAYING and BUFFERING, and PLAYING and BUFFERING
     * are the only states that skip p().
     */
    fun applyState(state: InlineVideoState, animate: Boolean) = when(state) {

        InlineVideoState.START -> {
            videoCover.h0(InlineVideoState.START, animate)
            exoPlayerView.visibility = View.INVISIBLE
            videoControlView.p()
        }

        InlineVideoState.LOADING -> {
            videoCover.h0(InlineVideoState.LOADING, animate)
            exoPlayerView.visibility = View.VISIBLE
            videoControlView.p()
        }

        InlineVideoState.PLAYING -> {
            videoCover.h0(InlineVideoState.PLAYING, animate)
            exoPlayerView.visibility = View.VISIBLE
        }

        InlineVideoState.BUFFERING -> {
            videoCover.h0(InlineVideoState.BUFFERING, animate)
            exoPlayerView.visibility = View.VISIBLE
        }

        InlineVideoState.RESUME -> {
            videoCover.h0(InlineVideoState.RESUME, animate)
            exoPlayerView.visibility = View.INVISIBLE
            videoControlView.p()
        }

        InlineVideoState.END -> {
            videoCover.h0(InlineVideoState.END, animate)
            exoPlayerView.visibility = View.INVISIBLE
            videoControlView.p()
        }

        else -> {}
    }
}
