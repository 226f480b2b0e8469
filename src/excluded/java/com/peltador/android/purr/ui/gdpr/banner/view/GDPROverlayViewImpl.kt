/*
 * Builds a full-screen consent overlay that attaches itself to the presenter on creation, fills
 * three text views with HTML strings whose links are rerouted to ClickableLinkSpan, and wires
 * three buttons to presenter calls. The presenter calls back through the GdprOverlayView methods
 * to show snackbar messages or slide the overlay out. Inside a CoordinatorLayout it installs a
 * snackbar-avoiding behavior once attached to a window.
 */
package com.peltador.android.purr.ui.gdpr.banner.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.peltador.android.utils.snackbar.SnackbarAvoidingBehaviorFactory
import com.peltador.android.utils.snackbar.SnackbarUtil

import javax.inject.Inject

import unnamed.CommonStrings
import unnamed.GdprOverlayContentBinding
import unnamed.GdprOverlayPresenter
import unnamed.GdprOverlayView
import unnamed.GdprStrings
import unnamed.HtmlParser

class GDPROverlayViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseOverlayView(context, attrs, defStyle), GdprOverlayView {

    private val binding: GdprOverlayContentBinding

    @Inject
    lateinit var presenter: GdprOverlayPresenter

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    init {
        // Matching the parent in both directions makes the overlay cover the whole container it is
        // added to.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // One LinkMovementMethod instance is shared by all three text views, and without a
        // movement method the clickable spans would not receive taps.
        val movementMethod = LinkMovementMethod.getInstance()

        presenter.attachView(this)

        val newBinding = GdprOverlayContentBinding.inflate(LayoutInflater.from(context), this, true)

        with(newBinding) {
            body.apply {
                text = linkifyText(GdprStrings.gdpr_overlay_main_body)
                setLinksClickable(true)
                setMovementMethod(movementMethod)
            }
            termsOfUse.apply {
                text = linkifyText(GdprStrings.gdpr_overlay_mid_body)
                setLinksClickable(true)
                setMovementMethod(movementMethod)
            }
            privacyPolicy.apply {
                text = linkifyText(GdprStrings.gdpr_overlay_sub_body)
                setLinksClickable(true)
                setMovementMethod(movementMethod)
            }
            manageButton.setOnClickListener { manageConsent() }
            acceptButton.setOnClickListener { acceptConsent() }
            dismissButton.setOnClickListener { dismissConsent() }
        }
        // binding is a val, so it is assigned exactly once here; onAttachedToWindow reads it
        // later.
        binding = newBinding
    }

    // Parses the HTML string and swaps every URLSpan for a custom click handler
    private fun linkifyText(stringResId: Int): Spannable {
        val text = resources.getString(stringResId)
        val spannable = HtmlParser.fromHtml(text, 63) as Spannable
        // The span array is read once before the loop, so spans added inside the loop are not
        // revisited.
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (urlSpan in spans) {
            // linkEnd holds the span's start and linkStart its end, so setSpan receives them in
            // start, end order and the new span covers exactly the original link text.
            val linkEnd = spannable.getSpanStart(urlSpan)
            val linkStart = spannable.getSpanEnd(urlSpan)
            val customSpan = ClickableLinkSpan(this@GDPROverlayViewImpl, urlSpan)
            spannable.setSpan(customSpan, linkEnd, linkStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removing the URLSpan leaves the ClickableLinkSpan as the span handling that link
            // range.
            spannable.removeSpan(urlSpan)
        }

        return spannable
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * true shows the success message and false the error message, both through the snackbar
     * helper.
     */
    override fun showConsentSnackbar(isAccepted: Boolean) {
        snackbarUtil.showMessage(
            if (isAccepted) GdprStrings.gdpr_accept_success_snackbar_message else GdprStrings.gdpr_accept_error_snackbar_message
        )
    }

    fun hide() {
        // GONE also removes the overlay from layout, not just from sight.
        visibility = hiddenVisibility
    }

    override fun showNoNetworkMessage() {
        snackbarUtil.showMessageOnView(this, CommonStrings.no_network_message, SnackbarUtil.DEFAULT_DURATION)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The safe cast yields null outside a CoordinatorLayout, so the behavior is installed only
        // when the parent is one.
        val layoutParams = this.layoutParams as? CoordinatorLayout.LayoutParams
        layoutParams?.run {
            behavior =
                SnackbarAvoidingBehaviorFactory.createBehavior(binding.gdprInnerContainer)
        }
    }

    override fun hideWithTransition() {
        // Starting the delayed transition before hide() makes the visibility change animate as a
        // 500 ms slide rather than vanish at once.
        TransitionManager.beginDelayedTransition(this, TransitionSet().setDuration(500L).addTransition(Slide()))
        hide()
    }

    private fun dismissConsent() {
        presenter.dismiss()
    }

    private fun acceptConsent() {
        presenter.onAcceptClicked()
    }

    private fun manageConsent() {
        presenter.onManageClicked()
    }

    companion object {
        private const val hiddenVisibility = View.GONE
    }
}
