/*
 * Builds its four children in code inside one frame: play/pause centred, mute at the top end, the
 * time at the top start and the captions across the bottom. Taps do not change the view's own
 * flags. They read playing and muted to pick which interaction to send. Those flags, and the
 * button icons with them, change only when the owner calls setPlaying or setMuted. The time text
 * is worked out again from the live flag and the last controls data whenever either changes.
 */
package com.peltador.android.video.views

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.peltador.android.R
import com.peltador.android.media.MediaServiceConnection
import unnamed.ComponentFrameLayout
import unnamed.VideoControlPresenter

/**
 * The controls over an inline video: play/pause, mute, the duration (or a live badge) and the
 * captions. Taps go to the [ControlInteractionCallback]; the player's state comes back through
 * [setPlaying] and [setMuted].
 */
class VideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ComponentFrameLayout(context, attrs, defStyle) {

    /** What the controls show of a video: its duration, and whether it has captions. */
    class ControlsData(val durationMs: Long, val hasCaptions: Boolean)

    interface ControlInteractionCallback {
        fun onControlInteraction(interaction: Interaction)

        enum class Interaction { PLAY, PAUSE, MUTE, UNMUTE }
    }

    /**
     * Set by VideoControlViewInjector; a play tap before that throws, since the play branch calls
     * it.
     */
    lateinit var presenter: VideoControlPresenter
    lateinit var mediaServiceConnection: MediaServiceConnection

    private var callback: ControlInteractionCallback? = null
    private var playing = false
    /**
     * Starts true to match reset, so the first mute tap asks to UNMUTE.
     */
    private var muted = true
    private var live = false
    private var controlsData: ControlsData? = null

    private val playPauseButton = ImageView(context)
    private val muteButton = ImageView(context)
    private val timeText = TextView(context).apply { setTextColor(Color.WHITE) }
    private val captionsView = VideoCaptionsView(context)

    init {
        val wrap = LayoutParams.WRAP_CONTENT
        addView(playPauseButton, LayoutParams(wrap, wrap, Gravity.CENTER))
        addView(muteButton, LayoutParams(wrap, wrap, Gravity.TOP or Gravity.END))
        addView(timeText, LayoutParams(wrap, wrap, Gravity.TOP or Gravity.START))
        addView(captionsView, LayoutParams(LayoutParams.MATCH_PARENT, wrap, Gravity.BOTTOM))
        // Only the play branch tells the presenter before the callback; a pause goes to the
        // callback alone.
        playPauseButton.setOnClickListener {
            if (playing) {
                callback?.onControlInteraction(ControlInteractionCallback.Interaction.PAUSE)
            } else {
                presenter.onVideoPlay()
                callback?.onControlInteraction(ControlInteractionCallback.Interaction.PLAY)
            }
        }
        muteButton.setOnClickListener {
            callback?.onControlInteraction(
                if (muted) ControlInteractionCallback.Interaction.UNMUTE else ControlInteractionCallback.Interaction.MUTE
            )
        }
        // Runs after the listeners are set, so the buttons start with the play and muted icons and
        // the captions start hidden.
        reset()
    }

    fun setInteractionCallback(callback: ControlInteractionCallback?) {
        this.callback = callback
    }

    fun getCaptionsView(): VideoCaptionsView = captionsView

    fun setControlsData(data: ControlsData) {
        controlsData = data
        showTime()
    }

    fun showLiveMode() {
        live = true
        showTime()
    }

    fun showOnDemandMode() {
        live = false
        showTime()
    }

    /**
     * While playing, the button shows pause, which is what the next tap sends.
     */
    fun setPlaying(isPlaying: Boolean) {
        playing = isPlaying
        playPauseButton.setImageResource(
            if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    fun setMuted(isMuted: Boolean) {
        muted = isMuted
        muteButton.setImageResource(
            if (isMuted) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    /** Back to a video not yet played: paused, muted, no captions. */
    fun reset() {
        setPlaying(false)
        setMuted(true)
        captionsView.clear()
    }

    /**
     * Live wins over any duration. Otherwise the duration is shown in whole seconds, truncated:
     * 95999 ms gives 95 s, shown as 01:35. No data, or a zero duration, gives empty text.
     */
    private fun showTime() {
        val durationMs = controlsData?.durationMs ?: 0L
        timeText.text = when {
            live -> resources.getString(R.string.live_video_cover_text)
            durationMs > 0 -> DateUtils.formatElapsedTime(durationMs / 1000)
            else -> ""
        }
    }
}
