/*
 * A ConstraintLayout that inflates the mute layout into itself, then shows, hides and animates it.
 * animateIn and animateOut fade and scale the whole control over 250 ms, while resetState and
 * animateHint work on the inner icon and background. A click tells the optional listener first,
 * then animates the control out to GONE.
 */
package com.peltador.android.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.MuteControlBinding

class VideoMuteControl @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children directly to this layout.
     */
    val binding = MuteControlBinding.inflate(LayoutInflater.from(context), this)

    fun setGone() {
        visibility = GONE
    }

    fun isGone() = visibility == GONE

    fun animateIn(force: Boolean) {
        // Without force, only an INVISIBLE control animates in; a GONE one stays hidden.
        if (force || visibility == INVISIBLE) {
            this.animate().withStartAction { visibility = VISIBLE }.scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(250L)
                    .start()
        }
    }

    fun animateOut(gone: Boolean) {
        // Visibility changes only in the end action, so the control stays laid out while it fades
        // and shrinks.
        animate().withEndAction {
            if (gone) setGone() else setInvisible()
        }
                .scaleX(.5f)
                .scaleY(.5f)
                .alpha(0f)
                .setDuration(250L)
                .start()
    }

    fun setInvisible() {
        visibility = View.INVISIBLE
    }

    interface MuteClickListener {
        fun onMuteClicked()
    }

    fun resetState() {
        // These are the start values that animateHint animates from.
        binding.muteIcon.alpha = 0f
        binding.muteIcon.scaleX = 0.8f
        binding.muteIcon.scaleY = 0.8f
        binding.background.scaleX = 1f
        binding.background.scaleY = 1f
        scaleX = 1f
        scaleY = 1f
        visibility = GONE
    }

    var listener: MuteClickListener? = null

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener runs before the 250 ms out animation begins.
        setOnClickListener {
            listener?.onMuteClicked()
            animateOut(gone = true)
        }
    }

    fun animateHint() {
        // After a 2000 ms delay, the icon grows from 0.8 to full size and fades in while the
        // background shrinks to 0.8, both over 160 ms.
        binding.muteIcon.animate()
                .setStartDelay(2000L)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(160L)
                .start()

        binding.background.animate()
                .setStartDelay(2000L)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(160L)
                .start()


    }
}
