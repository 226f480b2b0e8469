/*
 * A two-state follow toggle that inflates its layout into itself and then drives the label, star
 * visibility and colors from a FOLLOW/FOLLOWING state. Setting the state re-renders the text and
 * star. showFollow and showFollowing set colors at once, while toggleFollowState flips the state
 * and animates the colors through ChannelStatus. The child views are looked up lazily, so none may
 * be touched before init inflates the layout.
 */
package com.peltador.android.follow.common.view

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.peltador.android.follow.common.getScaledShortAnimTime
import kotlin.properties.Delegates
import unnamed.R
import unnamed.ea
import unnamed.ra

class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), FollowStateView {

    /**
     * Scaled short animation duration, shared by the color animator and the transition below so
     * both run for the same time.
     */
    private val animationSpeed =
        context.getScaledShortAnimTime(R.integer.follow_button_animation_speed_multiplier)

    private val colorAnimator = ChannelStatus(context, animationSpeed)

    /**
     * Every assignment, even of the same value, re-renders the text and star; the initial value
     * does not fire the callback, which is why init calls updateViewForState itself.
     */
    private var currentState by Delegates.observable(State.FOLLOW) { _, _, _ -> updateViewForState() }

    private val buttonContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.buttonContainer) }
    private val followStar: ImageView by lazy { findViewById<ImageView>(R.id.followStar) }
    private val followText: TextView by lazy { findViewById<TextView>(R.id.followText) }
    private val progressBar: ContentLoadingProgressBar by lazy { findViewById<ContentLoadingProgressBar>(R.id.progressIndicatorFollowButton) }
    // The tintable fill is the second layer of the container background
    private val backgroundLayer by lazy { (buttonContainer.background as LayerDrawable).getDrawable(1) }
    private val transition = ea().apply {
        t0(animationSpeed)
        v0(0)
    }

    init {
        // Inflation must come before any access to the lazy view properties, since they resolve
        // children with findViewById on this layout.
        inflate(context, R.layout.follow_view_follow_btn, this)
        updateViewForState()
    }

    /**
     * Starts from the opposite of the target: a target equal to accent starts from base, and any
     * other target starts from accent. While animating, it tints the fill layer with MULTIPLY.
     */
    private fun animateBackgroundColor(color: Int) =
        colorAnimator
            .animateColor(
                if (color == colorAnimator.accentColor()) colorAnimator.baseColor() else colorAnimator.accentColor(),
                color
            ) { animatedColor ->
                backgroundLayer.setColorFilter(animatedColor, PorterDuff.Mode.MULTIPLY)
            }
            .start()

    /**
     * Starts from the text's current color, so a toggle during a running animation continues from
     * the color on screen.
     */
    private fun animateTextColor(color: Int) =
        colorAnimator
            .animateColor(followText.currentTextColor, color) { textColor ->
                followText.setTextColor(textColor)
            }
            .start()

    private fun updateViewForState() {
        when (currentState) {
            State.FOLLOW -> {
                followText.text = resources.getString(R.string.follow_btn_prompt)
                followStar.visibility = View.VISIBLE
            }
            State.FOLLOWING -> {
                followText.text = resources.getString(R.string.follow_btn_prompt_following)
                followStar.visibility = View.GONE
            }
        }
    }

    override fun showFollow() {
        currentState = State.FOLLOW
        applyTint(backgroundLayer, colorAnimator.accentColor())
        followText.setTextColor(colorAnimator.baseColor())
    }

    override fun showFollowing() {
        currentState = State.FOLLOWING
        applyTint(backgroundLayer, colorAnimator.baseColor())
        followText.setTextColor(colorAnimator.accentColor())
    }

    override fun isFollowing(): Boolean = currentState == State.FOLLOWING

    fun showProgress() = progressBar.a()

    fun hideProgress() = progressBar.c()

    /**
     * SRC_ATOP keeps the drawable's own alpha and paints the color over it; API 29 and later use
     * the BlendMode filter, older levels the PorterDuff one.
     */
    fun applyTint(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun toggleFollowState() {
        // Runs before the state flips, so the text and star updates made by updateViewForState
        // come after it.
        ra.b(this, transition)
        currentState = when (currentState) {
            State.FOLLOWING -> State.FOLLOW
            State.FOLLOW -> State.FOLLOWING
        }
        // Same color pairing as showFollow and showFollowing, but animated: FOLLOW gets an accent
        // fill with base text, FOLLOWING the reverse.
        when (currentState) {
            State.FOLLOW -> {
                animateBackgroundColor(colorAnimator.accentColor())
                animateTextColor(colorAnimator.baseColor())
            }
            State.FOLLOWING -> {
                animateBackgroundColor(colorAnimator.baseColor())
                animateTextColor(colorAnimator.accentColor())
            }
        }
    }

    enum class State {
        FOLLOW,
        FOLLOWING
    }

}
