package com.peltador.android.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.peltador.android.media.MediaServiceConnection
import javax.inject.Inject

/**
 * The surface an inline video plays on: a media3 player view without its own controls (the
 * video's controls are a VideoControlView), whose cues go to the captions view it is given.
 */
class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var mediaServiceConnection: MediaServiceConnection

    private val playerView = PlayerView(context).apply {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // Captions are drawn by the captions view, not the player view's own subtitles.
        subtitleView?.visibility = View.GONE
    }

    private var captions: VideoCaptionsView? = null

    private val cueListener = object : Player.Listener {
        override fun onCues(cueGroup: CueGroup) {
            captions?.setCues(cueGroup.cues)
        }
    }

    init {
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var player: Player?
        get() = playerView.player
        set(value) {
            playerView.player?.removeListener(cueListener)
            playerView.player = value
            value?.addListener(cueListener)
            if (value == null) captions?.clear()
        }

    fun setCaptions(captionsView: VideoCaptionsView) {
        captions = captionsView
    }
}
