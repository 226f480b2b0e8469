/*
 * Shows a screenshot-feedback tooltip above a button in a container's overlay, limited per device
 * by a count kept in SharedPreferences. show() checks and bumps the count, then on the button's
 * message queue measures and lays out the lazily inflated view. It right-aligns the view with the
 * button, centres its arrow where possible, fades and slides it in, and schedules removeTooltip.
 * removeTooltip fades the view out and detaches it, using the root view's tag as an "exit
 * animation running" marker.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.absoluteValue

class TooltipHelper(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * The Lazy is kept as a field so removeTooltip can test isInitialized() without forcing an
     * inflate.
     */
    private val bindingLazy: Lazy<TooltipViewBinding> = lazy { inflateBinding() }

    private fun inflateBinding() = TooltipViewBinding.inflate(LayoutInflater.from(application))

    val binding: TooltipViewBinding by bindingLazy

    private val tooltipMargin = application.resources.getDimensionPixelSize(R.dimen.feedback_tooltip_margin)

    /**
     * Each true result uses up one show, because the stored count (default 0) is raised and
     * written asynchronously through apply(). For example, stored counts 0 to 4 give true and 5 or
     * more give false.
     */
    fun shouldShowTooltip(): Boolean {
        val tooltipCount =
            sharedPreferences.getInt(KEY_FEEDBACK_SCREENSHOT_TOOLTIP_COUNT, 0)
        val shouldShow = tooltipCount < MAX_FEEDBACK_TOOLTIP_COUNT
        if (shouldShow) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_FEEDBACK_SCREENSHOT_TOOLTIP_COUNT, tooltipCount + 1)
            editor.apply()
        }
        return shouldShow
    }

    fun removeTooltip() {
        // adding `tag` as a quick hack to avoid repeating of animation
        // if the animation is already playing.
        if (!bindingLazy.isInitialized() || !binding.root.isAttachedToWindow || binding.root.tag != null) return
        binding.root.tag = Any()
        binding.root.animate()
            .translationY(tooltipMargin.toFloat())
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                private fun removeTooltipView() {
                    (binding.root.parent as? ViewGroup)?.removeView(binding.root)
                    // Clearing the tag lets a later removeTooltip run again after this view has
                    // been removed.
                    binding.root.tag = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    removeTooltipView()
                }

                override fun onAnimationEnd(animation: Animator) {
                    removeTooltipView()
                }
            })
    }

    /**
     * @param container view group whose overlay shows the tooltip
     * @param button button to show the tooltip near by
     */
    fun show(container: View, button: View) {
        if (!shouldShowTooltip()) return
        // The cast throws ClassCastException if container is not a ViewGroup.
        val overlay = (container as ViewGroup).overlay
        button.post {
            binding.text.setText(R.string.feedback_screenshot_tooltip)
            // UNSPECIFIED specs let measuredWidth and measuredHeight reflect the tooltip's own
            // content size.
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            val buttonRect = Rect()
            button.getDrawingRect(buttonRect)
            // This converts the button's rectangle into the container's coordinates, so the
            // tooltip can be laid out in the overlay's space.
            container.offsetDescendantRectToMyCoords(button, buttonRect)
            // positioning the tooltip near the button
            val tooltipLeft = buttonRect.right - binding.root.measuredWidth
            // Example: with a button right of 500 and top of 800, a 200×60 tooltip and a margin of
            // 16, left is 300 and top is 724.
            val tooltipTop = buttonRect.top - binding.root.measuredHeight - tooltipMargin
            binding.root.layout(
                tooltipLeft,
                tooltipTop,
                tooltipLeft + binding.root.measuredWidth,
                tooltipTop + binding.root.measuredHeight,
            )
            // draw an arrow to always point to the center of the button
            val arrowLeft = tooltipLeft + binding.root.measuredWidth - binding.root.measuredWidth / 2f
            // arrowLeft works out to the tooltip's horizontal centre. In the example that is 300 +
            // 100 = 400, so a button centreX of 450 gives a shift of 50.
            val arrowTranslationX = buttonRect.centerX() - arrowLeft
            // Shifts of zero or less, and shifts wider than the tooltip, leave the arrow at its
            // laid-out position.
            if (arrowTranslationX > 0 && arrowTranslationX.absoluteValue <= binding.root.measuredWidth) {
                // not applying translation if center of button can not be covered by the tooltip
                binding.arrow.translationX = arrowTranslationX
            }
            // The view starts transparent and one margin lower, so the animation below slides it
            // up into place.
            binding.root.alpha = 0f
            binding.root.translationY = tooltipMargin.toFloat()
            overlay.add(binding.root)
            // setListener(null) clears the removal listener that an earlier removeTooltip may have
            // left on this view's reused animator.
            binding.root.animate().translationY(0f).alpha(1f).setListener(null)
                .setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_START_DELAY)
            // After 30 seconds the tooltip hides itself. removeTooltip returns early if the view
            // is already detached or already fading out.
            binding.root.postDelayed({ removeTooltip() }, VISIBILITY_TIMEOUT)
        }
    }

    companion object {
        private const val VISIBILITY_TIMEOUT = 30_000L // time in millis to show the tooltip
        private const val ANIMATION_DURATION = 150L
        private const val ANIMATION_START_DELAY = 300L
        private const val KEY_FEEDBACK_SCREENSHOT_TOOLTIP_COUNT = "FeedbackTooltipHelper.KEY_FEEDBACK_SCREENSHOT_TOOLTIP_COUNT"
        /**
         * Upper bound that shouldShowTooltip compares the stored show count against.
         */
        private const val MAX_FEEDBACK_TOOLTIP_COUNT = 5
    }
}
