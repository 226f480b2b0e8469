/*
 * Slides a price button bar up into view, then fills and fades in its monthly, annual and pill
 * buttons and their supporting texts. show() hides the five views with resetButtonAlpha(), moves
 * the bar down by its measured height and animates it back to zero. The slide's end action calls
 * bindButtons(), which copies text from a ProductLandingModel into the views, sets their activated
 * state and can fade them in with staggered delays. The bound views come from the inflated layout,
 * so the inflation in init must happen before any of them is accessed.
 */
package com.peltador.android.productlanding

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.Button
import android.widget.TextView
import com.peltador.android.R
import kotterknife.bindView
import unnamed.PathInterpolators

class ProductLandingButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up by id on first access, so the lookup only succeeds once the layout
     * has been inflated into this view.
     */
    private val annualButton by bindView<Button>(R.id.product_landing_annual_price_button)
    private val monthlyButton by bindView<Button>(R.id.product_landing_monthly_price_button)
    private val savePillButton by bindView<Button>(R.id.product_landing_pill_button)
    private val annualFullPriceText by bindView<TextView>(R.id.product_landing_annual_price_supporting_text)
    private val monthlyFullPriceText by bindView<TextView>(R.id.product_landing_monthly_price_supporting_text)

    private val interpolator: Interpolator = PathInterpolators.create(
        0.25f, 0.1f,
        0.25f, 1f
    )

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.product_landing_button_banner, this)
    }

    fun show(productLandingResultMeter: ProductLandingModel) {
        // Reset button opacity for animation.
        resetButtonAlpha()

        // measuredHeight is 0 before the first measure pass; in that case the bar appears in place
        // without sliding.
        val translationValue = this.measuredHeight

        this.visibility = View.VISIBLE
        this.translationY = translationValue.toFloat()
        this.animate().translationY(0f)
            .setInterpolator(interpolator)
            .withEndAction {
                // Content and fade-in start only after the slide finishes, and isSelected is
                // always true on this path.
                bindButtons(true, productLandingResultMeter)
            }
    }

    fun bindButtons(isSelected: Boolean, productLandingModel: ProductLandingModel, showAnimation: Boolean = true) {
        with(productLandingModel) {
            with(monthlyButton) {
                isActivated = isSelected
                text = bvf()
            }

            monthlyFullPriceText.text = bvg()

            with(annualButton) {
                isActivated = isSelected
                text = bvh()
            }

            annualFullPriceText.text = bvi()

            with(savePillButton) {
                isActivated = isSelected
                text = bvj()
            }
        }

        // Delays are fractions of the 400 ms duration: 200 ms for the monthly pair, 300 ms for the
        // annual pair and 400 ms for the pill, each fading in over 400 ms. With showAnimation
        // false, alpha is left as it was.
        if (showAnimation) {
            resetButtonAlpha()
            with(monthlyButton) {
                animate().alpha(1f).setDuration(ANIMATION_DURATION)
                    .setStartDelay((ANIMATION_DURATION * 0.5).toLong())
            }

            with(monthlyFullPriceText) {
                animate().alpha(1f).setDuration(ANIMATION_DURATION)
                    .setStartDelay((ANIMATION_DURATION * 0.5).toLong())
            }

            with(annualButton) {
                animate().alpha(1f).setDuration(ANIMATION_DURATION)
                    .setStartDelay((ANIMATION_DURATION * 0.75).toLong())
            }

            with(annualFullPriceText) {
                animate().alpha(1f).setDuration(ANIMATION_DURATION)
                    .setStartDelay((ANIMATION_DURATION * 0.75).toLong())
            }

            with(savePillButton) {
                animate().alpha(1f).setDuration(ANIMATION_DURATION)
                    .setStartDelay((ANIMATION_DURATION * 1).toLong())
            }
        }
    }

    /**
     * Every fade-in in bindButtons() starts from this zero alpha.
     */
    private fun resetButtonAlpha() {
        monthlyButton.alpha = 0f
        annualButton.alpha = 0f
        savePillButton.alpha = 0f
        monthlyFullPriceText.alpha = 0f
        annualFullPriceText.alpha = 0f
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
