/*
 * Mute control view whose inflated layout has a main and a revealed content area. animateIn swaps
 * the two areas after a two-second delay, and resetAnimationState restores both and removes the
 * view from layout. A tap notifies the listener, then shrinks and fades the whole view until it is
 * GONE.
 */
package com.peltador.android.media.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.VideoMuteControlBinding

class VideoMuteControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the layout's children directly to this view.
     */
    private val binding: VideoMuteControlBinding = VideoMuteControlBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnMuteClickListener? = null

    interface OnMuteClickListener {
        fun onControlClicked()
    }

    /**
     * Undoes animateIn and any hide scaling, then sets GONE; the view's own alpha is left as it
     * is.
     */
    fun resetAnimationState() {
        binding.revealedContent.alpha = 0f
        binding.revealedContent.scaleX = 0.8f
        binding.revealedContent.scaleY = 0.8f
        binding.mainContent.scaleX = 1f
        binding.mainContent.scaleY = 1f
        scaleX = 1f
        scaleY = 1f
        makeGone()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnClickListener { view -> onControlClick(view) }
    }

    private fun onControlClick(view: View) {
            listener?.onControlClicked()

            // Passing true makes the hide end GONE rather than INVISIBLE.
            hideWithAnimation(true)
    }

    fun animateIn() {
        binding.revealedContent.animate()
                .setStartDelay(2000L)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(160)
                .start()
        // Both areas start after the same 2000 ms delay and run for 160 ms, so the main area
        // shrinks to 0.8 while the revealed area grows from 0.8 to full size.
        binding.mainContent.animate()
                .setStartDelay(2000L)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(160)
                .start()
    }



    fun hideWithAnimation(animated: Boolean) {
        animate()
                .withEndAction { onHideAnimationEnd(animated) }
                .scaleX(0.5f)
                .scaleY(0.5f)
                .alpha(0f)
                .setDuration(250)
                .start()
    }

    fun showWithAnimation(animated: Boolean) {
        // Animates when asked to, or when an earlier hideWithAnimation(false) left the view
        // INVISIBLE; a GONE view called with false stays GONE.
        if (animated || visibility == View.INVISIBLE) {
            animate()
                    .withStartAction { makeVisible() }
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(250)
                    .start()
        }
    }

    // After hiding, the control is removed from layout if requested, otherwise it only becomes invisible
    private fun onHideAnimationEnd(animated: Boolean) {
        if (animated) {
            makeGone()
        } else {
            makeInvisible()
        }
    }

    private fun makeVisible() {
        visibility = View.VISIBLE
    }

    fun makeInvisible() {
        visibility = View.INVISIBLE
    }

    fun makeGone() {
        visibility = View.GONE
    }

    val isGone: Boolean
        get() = visibility == View.GONE

    /**
     * Passing null clears the listener, so taps then only hide the view.
     */
    fun setListener(listener: OnMuteClickListener?) {
        this.listener = listener
    }
}
