/*
 * Shows the bottom bar of a product landing screen, with either two purchase options or an error
 * or offline message, and swaps between them with a delayed layout transition. bind sends each
 * view state to bindPlans, showOffline or showError. bindPlans fades in new package texts and
 * wires each price button to emit its package sku on the clicks() stream and send a tracking
 * event. A save pill fades in through one animator whose fraction persists across binds, and an
 * oval outline in the pill's overlay is resized whenever the pill is laid out.
 */
package com.peltador.android.productlanding

import com.peltador.android.R
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import io.reactivex.subjects.PublishSubject
import unnamed.ClickTarget
import unnamed.DrawableLoader
import unnamed.DrawableResources
import com.peltador.android.eventtracker.model.EventType
import unnamed.InteractionEvent
import unnamed.PageEventInfo
import unnamed.ProductLandingBottomBarBinding
import unnamed.StringResources
import unnamed.ViewTransitions

class ProductLandingBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {
    /**
     * Carries the sku of each tapped package; as a PublishSubject, it drops values sent while
     * nobody is subscribed.
     */
    private val clickSubject = PublishSubject.create<String>()

    private val basicColor by lazy {
        context.getColor(R.color.product_landing_basic)
    }

    private val basicPillColor by lazy {
        context.getColor(R.color.plp_pill_basic_stroke)
    }

    /**
     * Drives the save pill's alpha from 0 to 1 over 300 ms; bindPlans also reads its
     * animatedFraction to tell whether the fade has already finished.
     */
    private val savePill = ValueAnimator.ofFloat(
        0f,
        1f
    )
        .apply {
            duration = 300L
            interpolator = LinearInterpolator()
        }

    /**
     * Although lazy, it is first read in init, so it loads during construction, and a null
     * drawable throws there.
     */
    private val savePillOutline by lazy {
        DrawableLoader.getDrawable(
            context,
            DrawableResources.plp_oval_button
        )!!
    }

    /**
     * Must be declared before init, since property initializers and init blocks run in declaration
     * order and init reads these views.
     */
    val binding = ProductLandingBottomBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        savePillOutline.setTint(basicPillColor)
        binding.productLandingAnnualPriceButton.backgroundTintList = ColorStateList.valueOf(basicColor)
        binding.productLandingMonthlyPriceButton.backgroundTintList = ColorStateList.valueOf(basicColor)
        // Overlay drawables are drawn above the pill but are not laid out, so their bounds come
        // from the layout listener below.
        binding.productLandingSavePill.overlay.add(savePillOutline)
        savePill.addUpdateListener {
            binding.productLandingSavePill.alpha = it.animatedValue as Float
        }
        // Sizes the outline to the pill in its own coordinates: a pill spanning left 10 to right
        // 110 and top 0 to bottom 40 gets bounds 0, 0, 100, 40.
        binding.productLandingSavePill
            .addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                savePillOutline.setBounds(
                    0,
                    0,
                    right - left,
                    bottom - top
                )
            }
    }

    /**
     * hide() lets callers subscribe but not push values into the subject.
     */
    fun clicks() = clickSubject.hide()

    fun bind(
        model: ProductLandingViewState,
        et2Scope: ET2Scope
    ) {
        when (model) {
            is ProductLandingViewState.Loaded -> bindPlans(
                model,
                et2Scope
            )

            is ProductLandingViewState.Offline   -> showOffline()
            is ProductLandingViewState.Error     -> showError()
        }
    }

    private fun bindPlans(
        model: ProductLandingViewState.Loaded,
        et2Scope: ET2Scope
    ) {
        ViewTransitions.beginDelayedTransition(this)
        binding.productLandingPricesContainer.isVisible = true
        // isInvisible keeps the error container's layout space instead of removing it.
        binding.productLandingErrorContainer.isInvisible = true
        // Before the first layout, the pill jumps straight to full alpha rather than animating.
        if (isLaidOut) {
            with(binding.productLandingMonthlyPriceSupportingText.text) {
                // Reads the monthly supporting text from before this bind, because the new text is
                // only set after its fade-out ends; the fade plays only if that text is non-empty
                // and the pill has not finished fading.
                if (isNotEmpty() && savePill.animatedFraction != 1f) {
                    savePill.start()
                } else {
                    savePill.setCurrentFraction(1f)
                }
            }
        } else {
            savePill.setCurrentFraction(1f)
        }
        // packageOne fills the monthly views and packageTwo the annual ones.
        val oneTitle = model.packageOne.title
        setTextWithColor(
            binding.productLandingMonthlyPriceButtonText,
            oneTitle
        )
        val oneSubTitle = model.packageOne.subtitle
        setTextWithColor(
            binding.productLandingMonthlyPriceSupportingText,
            oneSubTitle
        )
        val twoTitle = model.packageTwo.title
        setTextWithColor(
            binding.productLandingAnnualPriceButtonText,
            twoTitle
        )
        val twoSubTitle = model.packageTwo.subtitle
        setTextWithColor(
            binding.productLandingAnnualPriceSupportingText,
            twoSubTitle
        )

        // Each bind replaces both listeners, so a tap reports the sku from the latest model.
        binding.productLandingMonthlyPriceButton.setOnClickListener {
            clickSubject.onNext(model.packageOne.sku)
            trackMonthlySelection(et2Scope)
        }
        binding.productLandingAnnualPriceButton.setOnClickListener {
            clickSubject.onNext(model.packageTwo.sku)
            trackAnnualSelection(et2Scope)
        }
    }

    /**
     * Both tracking methods send the same category, target type, region and action, and differ
     * only in the event name.
     */
    private fun trackAnnualSelection(et2Scope: ET2Scope) {
        et2Scope.track(
            EventType.Interaction(),
            InteractionEvent(
                "all access",
                ALL_ACCESS_ANNUAL_EVENT,
                clickTarget = ClickTarget(type = "button")
            ),
            PageEventInfo(
                region = "product landing page",
                action = "tap"
            )
        )
    }

    private fun trackMonthlySelection(et2Scope: ET2Scope) {
        et2Scope.track(
            EventType.Interaction(),
            InteractionEvent(
                "all access",
                ALL_ACCESS_MONTHLY_EVENT,
                clickTarget = ClickTarget(type = "button")
            ),
            PageEventInfo(
                region = "product landing page",
                action = "tap"
            )
        )
    }

    // Fades the view out and back in with the new text when its text or color changes.
    private fun setTextWithColor(
        textView: TextView,
        setText: CharSequence?,
        @ColorInt color: Int? = null
    ) {
        with(textView) {
            // A null setText never counts as a change: "$9.99" to "$9.99" skips the fade, while
            // "$9.99" to "$8.99" fades out over 150 ms, swaps the text and fades back in.
            val textChanged = setText != null && text.toString() != setText.toString()
            // No caller here passes a color, so in practice only a text change triggers the fade.
            val colorChanged = color != null && currentTextColor != color
            if (textChanged || colorChanged) {
                animate()
                    .setDuration(150L)
                    .alpha(0f)
                    .withEndAction {
                        setText?.let {
                            setText(it)
                            if (color != null) {
                                setTextColor(color)
                            }
                            animate().alpha(1f).start()
                        }
                    }
                    .start()
            }
        }
    }

    private fun showError() {
        ViewTransitions.beginDelayedTransition(this)
        // Hidden with isInvisible, so the prices keep their layout space while the error texts
        // show; showOffline differs only in its strings.
        binding.productLandingPricesContainer.isInvisible = true
        binding.productLandingErrorTitle.text = context.getString(StringResources.product_landing_error)
        binding.productLandingErrorDescription.text = context.getString(StringResources.product_landing_error_detail)
        binding.productLandingErrorContainer.isVisible = true
    }

    private fun showOffline() {
        ViewTransitions.beginDelayedTransition(this)
        binding.productLandingPricesContainer.isInvisible = true
        binding.productLandingErrorTitle.text = context.getString(StringResources.product_landing_offline_title)
        binding.productLandingErrorDescription.text =
            context.getString(StringResources.product_landing_offline_description)
        binding.productLandingErrorContainer.isVisible = true
    }

    companion object {
        /**
         * Event names passed to InteractionEvent by the two tracking methods.
         */
        private const val ALL_ACCESS_MONTHLY_EVENT = "all access monthly"
        private const val ALL_ACCESS_ANNUAL_EVENT = "all access annual"
    }
}
