/*
 * A TextView that shows a spinning circular progress drawable at its end and can widen to show its
 * own text beside it. The XML text is captured at construction and cleared, then written back when
 * text mode is asked for. show jumps straight to the compact or the text width when the view
 * becomes visible, or animates to the text state if it is already visible. hideTextWithAnimation
 * shrinks it back. updateVisibility keeps this in step with a SwipeRefreshLayout.
 */
package com.peltador.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.android.R

class ProgressTextView : TextView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private val circularProgressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        // The sum is truncated before doubling: a radius of 7.5 plus a stroke of 2.0 gives 9, so
        // the drawable is 18 px square.
        val size = (centerRadius + strokeWidth).toInt() * 2
        setBounds(
            0,
            0,
            size,
            size
        )
    }

    private val smallSize = resources.getDimensionPixelSize(R.dimen.progress_text_view_small_size)
    private val totalMargin =
        resources.getDimensionPixelSize(R.dimen.progress_text_view_small_total_margin)
    private val loadingTextColor = ContextCompat.getColor(context, R.color.loading_text_color)
    private var textVisible = false

    private val textToShow: CharSequence

    init {
        // setCompoundDrawables uses the drawable's existing bounds, which is why the bounds are
        // set above.
        setCompoundDrawables(null, null, circularProgressDrawable, null)
        // The text here is whatever the super constructor applied from the XML attributes.
        textToShow = text
        text = ""
    }

    private fun createAnimation(finalWidth: Int, finalTextColor: Int): AnimatorSet {
        // Starts at the current laid-out width and writes every frame into the layout params.
        val widthAnimation = ValueAnimator.ofInt(width, finalWidth).apply {
            addUpdateListener { updateWidth(animatedValue as Int) }
        }

        // Animates setTextColor through the "textColor" property, interpolating in ARGB.
        val textColorAnimator =
            ObjectAnimator.ofArgb(
                this,
                "textColor",
                currentTextColor,
                finalTextColor
            )

        return AnimatorSet().apply {
            duration = ANIMATION_DURATION
            playTogether(widthAnimation, textColorAnimator)
        }
    }

    /**
     * This is the margin plus the measured text width: a 48 px margin and 100 px of text give 148.
     */
    private fun progressWithTextSize() =
        totalMargin + paint.measureText(textToShow.toString()).toInt()

    private fun showTextWithAnimation() {
        text = textToShow
        updateWidth(smallSize)
        createAnimation(
            progressWithTextSize(),
            loadingTextColor
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // textVisible turns true only at the end, so hideTextWithAnimation does
                    // nothing while the view is still growing.
                    textVisible = true
                }
            })
        }
            .start()
    }

    private fun updateWidth(newValue: Int) {
        // Assigning layoutParams again triggers a relayout. The view must already have layout
        // params.
        layoutParams = layoutParams.apply { width = newValue }
    }

    fun hide() {
        // This goes through the overridden setVisibility, so the spinner stops.
        visibility = View.GONE
    }

    fun hideTextWithAnimation() {
        if (textVisible) {
            textVisible = false
            // -1 is opaque white, the same colour as the compact state in show.
            createAnimation(
                smallSize,
                -1
            )
                .apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The text is cleared only after the fade, so it does not vanish
                            // before its colour reaches white.
                            text = ""
                        }
                    })
                }
                .start()
        }
    }

    override fun setVisibility(visibility: Int) {
        when {
            // The current visibility is compared before super runs, so the spinner only starts or
            // stops on a real transition.
            visibility == View.VISIBLE && getVisibility() != View.VISIBLE -> {
                circularProgressDrawable.start()
            }
            visibility != View.VISIBLE && getVisibility() == View.VISIBLE -> {
                circularProgressDrawable.stop()
            }
        }
        super.setVisibility(visibility)
    }

    fun show(showText: Boolean = false) {
        // If the view is already visible and showText is false, nothing changes and any shown text
        // stays.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE

            if (showText) {
                text = textToShow
                setTextColor(loadingTextColor)
                updateWidth(progressWithTextSize())
            } else {
                text = ""
                setTextColor(Color.WHITE)
                updateWidth(smallSize)
            }
        } else if (showText) {
            showTextWithAnimation()
        }
    }

    fun updateVisibility(
        swipeRefreshLayout: SwipeRefreshLayout,
        visibility: ProgressVisibility
    ) {
        when (visibility) {
            ProgressVisibility.INDICATOR_ONLY -> {
                show(false)
                swipeRefreshLayout.isRefreshing = false
                // Pull-to-refresh is disabled so a second refresh indicator cannot start alongside
                // this one.
                swipeRefreshLayout.isEnabled = false
            }
            ProgressVisibility.INDICATOR_WITH_TEXT -> {
                // While the swipe layout is refreshing, text mode is skipped and its own indicator
                // stays on.
                if (!swipeRefreshLayout.isRefreshing) {
                    show(true)
                    swipeRefreshLayout.isEnabled = false
                }
            }
            ProgressVisibility.INVISIBLE -> {
                hide()
                swipeRefreshLayout.isRefreshing = false
                swipeRefreshLayout.isEnabled = true
            }
            else -> {
            }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 500L
    }
}
