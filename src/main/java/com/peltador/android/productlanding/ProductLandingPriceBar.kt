/*
 * Shows the monthly and annual plan buttons side by side. A tap sends the plan's SKU to whoever
 * subscribes to purchaseClicks and sends a tracked tap event through the given scope. Call render
 * again with each new offers model. Loading disables both buttons and drops their listeners. Empty
 * hides the bar and leaves the buttons as they were. Loaded enables and rebinds both buttons.
 */
package com.peltador.android.productlanding

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.Et2Event
import unnamed.ClickTarget
import unnamed.ElementEvent
import unnamed.PageEventInfo

/**
 * The landing page's bottom bar: one button for the monthly and one for the annual plan. A tap
 * emits the plan's SKU on [purchaseClicks] and is tracked on the page.
 */
class ProductLandingPriceBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * A PublishSubject replays nothing, so a tap made before anyone subscribes to purchaseClicks
     * is lost.
     */
    private val clicks = PublishSubject.create<String>()
    private val monthlyButton = Button(context)
    private val annualButton = Button(context)

    init {
        orientation = HORIZONTAL
        // A zero width with weight 1 for each button splits the bar's width equally between the
        // two.
        listOf(monthlyButton, annualButton).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /**
     * Hidden behind a plain Observable, so callers can only observe taps and cannot emit SKUs into
     * the subject.
     */
    fun purchaseClicks(): Observable<String> = clicks.hide()

    fun render(model: ProductLandingOffers, et2Scope: ET2Scope) {
        // Loading keeps the bar visible with disabled buttons. Only Empty hides it.
        isVisible = model !is ProductLandingOffers.Empty
        when (model) {
            ProductLandingOffers.Loading -> listOf(monthlyButton, annualButton).forEach {
                it.isEnabled = false
                it.setOnClickListener(null)
            }
            ProductLandingOffers.Empty -> Unit
            is ProductLandingOffers.Loaded -> {
                bindPlan(monthlyButton, model.monthly, "monthly", et2Scope)
                bindPlan(annualButton, model.annual, "annual", et2Scope)
            }
        }
    }

    private fun bindPlan(button: Button, plan: PricingModel, label: String, et2Scope: ET2Scope) {
        button.isEnabled = true
        // With a caption the text reads as the price, a line break, then the caption.
        // TextUtils.concat keeps spans such as a struck-through original price.
        button.text = plan.captionPrice?.let { caption -> TextUtils.concat(plan.buttonPrice, "\n", caption) } ?: plan.buttonPrice
        button.setOnClickListener { _: View ->
            clicks.onNext(plan.sku)
            et2Scope.sendEvent(
                Et2Event.Interaction(),
                ElementEvent("all access", "all access $label", ClickTarget("button")),
                PageEventInfo(page = "product landing page", action = "tap"),
            )
        }
    }
}
