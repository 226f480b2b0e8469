/*
 * Slides a comments panel in and out over the activity while fading a background view, and reports
 * to an optional listener when each run ends. animatePanel picks the next animation from
 * isForwardRun, which the animations' start listeners flip: the right-to-left one shows the panel
 * and drops the action bar elevation to zero, and the left-to-right one restores it. At the end of
 * a showing run, the faded background becomes a tap target that closes the panel. At the end of a
 * closing run, the panel is collapsed unless the listener keeps an overlay.
 */
package com.peltador.android.comments

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.R
import com.peltador.android.comments.ui.CommentsLayout
import com.peltador.android.menu.item.HasCommentsOverlay

class CommentsAnimationManager
    (
    context: Activity,
    private val animatorListener: CommentsAnimatorListener?
) {
    private val animationLeftToRight: Animation
    private val animationRightToLeft: Animation
    private val panel: CommentsLayout
    private val fadeBackground: View
    // Set true when either animation starts and false when it ends; only this class can change it.
    var isAnimating: Boolean = false
        private set

    /** True while the panel is shown or sliding in. */
    private var isForwardRun: Boolean = false

    /**
     * The animation to run next, depending on [isForwardRun].
     */
    private val panelAnimation: Animation
        get() = if (isForwardRun) animationLeftToRight else animationRightToLeft
    private val actionBar: ActionBar?

    private val actionBarElevation: Float

    // Reapplied on every animatePanel call, because a closing run can set the panel width to 0.
    private val panelWidth: Int

    abstract inner class StartListener : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            if (isForwardRun) {
                fadeBackground.setOnClickListener {
                    animatePanel()
                }
            } else {
                // A listener that wants the overlay has it turned off and the panel is left as is;
                // otherwise the panel and background are hidden and collapsed.
                if (animatorListener is HasCommentsOverlay && animatorListener.shouldShowOverlay()) {
                    animatorListener.setCommentsOverlayShown(false)
                } else {
                    panel.visibility = View.INVISIBLE
                    panel.layoutParams.width = 0
                    fadeBackground.visibility = View.GONE
                    fadeBackground.isClickable = false
                }
            }
            isAnimating = false
            animatorListener?.onAnimatedFinish(this@CommentsAnimationManager, isForwardRun)
        }
    }

    init {
        panelWidth = context.resources.getDimensionPixelSize(R.dimen.comments_tablet_min_width)
        // Throws ClassCastException unless context is an AppCompatActivity; actionBar may still be
        // null.
        actionBar = (context as AppCompatActivity).supportActionBar
        actionBarElevation = context.resources.getDimension(R.dimen.action_bar_elevation_height)
        panel = context.findViewById<View>(R.id.commentsLayout) as CommentsLayout
        fadeBackground = context.requireViewById(R.id.llFade)
        animationLeftToRight = AnimationUtils.loadAnimation(context,
            R.anim.comments_left_to_right)
        animationRightToLeft = AnimationUtils.loadAnimation(context,
            R.anim.comments_right_to_left)

        //region Animation Listeners
        animationLeftToRight.setAnimationListener(object : StartListener() {
            override fun onAnimationStart(animation: Animation) {
                isAnimating = true
                isForwardRun = false
                setActionBarElevation(actionBarElevation)
            }
        })

        animationRightToLeft.setAnimationListener(object : StartListener() {
            override fun onAnimationStart(animation: Animation) {
                isAnimating = true
                isForwardRun = true
                panel.visibility = View.VISIBLE
                fadeBackground.visibility = View.VISIBLE
                setActionBarElevation(0f)
            }
        })
        //endregion
    }

    private fun setActionBarElevation(elevation: Float) {
        if (actionBar != null) {
            actionBar.elevation = elevation
        }
    }

    fun animatePanel() {
        panel.resetTabSelection()
        panel.layoutParams.width = panelWidth
        panel.startAnimation(panelAnimation)
        // isForwardRun still describes the previous run here, because the start listeners flip it
        // only when the animation begins, so opening fades to 1 and closing fades to 0.
        fadeBackground.animate().alpha((if (isForwardRun) 0.0f else 1.0f).toFloat()).start()
    }
}
