package com.peltador.android.productlanding

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import javax.inject.Inject

/**
 * Builds the offer screens' text: the legal copy from the product landing model, HTML copy as
 * styled text, and the bundle price with its original price struck through.
 */
class ProductLandingViewFactory @Inject constructor(private val activity: Activity) {

    /**
     * Inflates [textLayout], whose root is a TextView, with [legalItems] as HTML. Links in the
     * copy open on tap.
     */
    fun createLegalView(legalItems: String, @LayoutRes textLayout: Int): View {
        val view = LayoutInflater.from(activity).inflate(textLayout, null, false)
        (view as TextView).apply {
            text = legalItems.fromHtml()
            movementMethod = LinkMovementMethod.getInstance()
        }
        return view
    }

    /** [html] as styled text. */
    fun toSpannable(html: String): Spannable = SpannableString(html.fromHtml())

    /** The subheader's HTML as styled text, without the line breaks that close its last paragraph. */
    fun formatSubheader(subheader: String): CharSequence = toSpannable(subheader).trimEnd()

    /** The legal copy without the line breaks that close its last paragraph; its links stay. */
    fun formatLegalText(legalText: Spannable): CharSequence = legalText.trimEnd()

    /** [model] with each plan's original price struck through (see [styleOriginalPrice]). */
    fun formatLoadedModel(model: ProductLandingOffers.Loaded): ProductLandingOffers.Loaded =
        model.copy(
            monthly = model.monthly.copy(buttonPrice = styleOriginalPrice(model.monthly.buttonPrice)),
            annual = model.annual.copy(buttonPrice = styleOriginalPrice(model.annual.buttonPrice)),
        )

    /**
     * The price reads as the original price, a space and the offer price ("$4.25 $1.00"); the
     * original price is struck through. Without a space the text comes back unstyled.
     */
    fun styleOriginalPrice(price: CharSequence): CharSequence {
        val end = price.indexOf(" ")
        if (end <= 0) return price
        return SpannableString(price).apply {
            setSpan(StrikethroughSpan(), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
