/*
 * Shows a subscription offer screen whose content comes from a presenter that pushes view states
 * into render. onCreate inflates the binding, sends the page event and then binds the presenter,
 * which onDestroy unbinds again. The binding must exist before render runs, since every show
 * method reads it. Each state fills in one part of the screen (header, policy text, pricing with
 * buttons, or error) or finishes it. Impression and interaction events all go through the tracker
 * with the same lazily built page context.
 */
package com.peltador.android.messaging.postregioffer

import com.peltador.android.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.MenuItem
import android.view.View

import unnamed.EventData
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.analytics.eventtracker.PageType
import com.peltador.android.eventtracker.context.PageContextWrapper
import unnamed.EventSubject
import com.peltador.android.productlanding.ProductLandingBottomBar
import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingViewFactory

import unnamed.ActivityPostRegiOfferBinding
import unnamed.ContextColors
class PostRegiOfferActivity : BasePostRegiOfferActivity(), PostRegiOfferView {
    /**
     * These are lateinit, so all three must be assigned before onCreate runs, or its calls on the
     * tracker and the presenter throw.
     */
    lateinit var presenter: PostRegiOfferPresenter
    lateinit var eventTrackerClient: EventTrackerClient
    lateinit var productLandingViewFactory: ProductLandingViewFactory

    /**
     * Built on first use, so the page event and every later event share one context created from
     * this activity.
     */
    private val pageContextWrapper: PageContextWrapper by lazy {
        PageContextWrapper.create(this)
    }
    private lateinit var binding: ActivityPostRegiOfferBinding

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a context that is not an
         * activity.
         */
        fun newIntent(context: Context) = Intent(context, PostRegiOfferActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun trackSubscribeClick() {
        val data = EventData("subscribe", "Subscribe now")
        eventTrackerClient.sendEvent(pageContextWrapper, EventSubject.Interaction(), data)
    }

    private fun trackEvent(data: EventData) {
        eventTrackerClient.sendEvent(pageContextWrapper, EventSubject.Impression(), data)
    }

    /**
     * Keeps the bundle container visible but swaps the store info for the error container, after
     * logging an impression.
     */
    private fun showError() {
        trackEvent(EventData("regi offer", "Cannot connect to the store"))
        binding.containerBundle.visibility = View.VISIBLE
        binding.containerStoreInfo.visibility = View.GONE
        binding.containerError.visibility = View.VISIBLE
    }

    /**
     * The buttons get their click listeners only here, so they do nothing until a BottomBar state
     * has been rendered.
     */
    private fun showStoreInfo(bottomBarModel: ProductLandingBottomBar.Model) {
        binding.containerBundle.visibility = View.VISIBLE
        showPricing(bottomBarModel.bundle.pricing)

        binding.subscribe.setOnClickListener {
            trackSubscribeClick()
            presenter.startSubscription(this)
        }

        binding.noThanks.setOnClickListener {
            trackContinueWithoutSubscribing()
            finishActivity()
        }
    }

    private fun showProductLanding(model: ProductLandingModel) {
        binding.productLanding.addView(
            productLandingViewFactory.createPolicyView(model.policyMessages, R.layout.post_regi_offer_test_legal)
        )
    }

    /**
     * For "$9.99 $4.99" the first space is at index 5, so "$9.99" is colored and struck through
     * while "$4.99" stays plain. Text with no space is shown unstyled.
     */
    private fun showPricing(text: CharSequence) {
        if (text.indexOf(" ") < 0) {
            binding.textBundlePricing.text = text
            return
        }
        // Colors and strikes through the text up to the first space
        val coloredText = applySpan(
            text,
            ForegroundColorSpan(ContextColors.getColor(this, R.color.price_strikethrough_text_color)),
            0,
            text.indexOf(" ")
        )
        // The range stays the same because SpannableString keeps the characters unchanged.
        // Wrapping coloredText again carries over its color span, so both styles end up on the old
        // price.
        val spannableString = applySpan(
            coloredText,
            StrikethroughSpan(),
            0,
            coloredText.indexOf(" ")
        )
        binding.textBundlePricing.text = spannableString
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Returns a new SpannableString instead of changing the input, so the caller's text is left as
     * it was.
     */
    private fun applySpan(
        text: CharSequence,
        style: CharacterStyle,
        start: Int,
        end: Int
    ): Spannable {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            style,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * The home arrow finishes the screen, but the call still reaches super, and its result is what
     * gets returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) finishActivity()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets the toolbar as the action bar. The email text is replaced only when an email is given;
     * otherwise the layout's own text stays.
     */
    private fun showSubscribeHeader(email: String?) =
        with(binding) {
            setSupportActionBar(postRegiToolbar)

            email?.run { emailInsert.text = this }

            trackEvent(EventData("regi offer", "Subscribe to read unlimited articles here and on the web"))
        }

    private fun trackContinueWithoutSubscribing() {
        val data = EventData("subscribe", "Continue without subscribing")
        eventTrackerClient.sendEvent(pageContextWrapper, EventSubject.Interaction(), data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostRegiOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page event is sent before bind, so it comes ahead of any impression that render
        // sends.
        eventTrackerClient.pageEventSender(pageContextWrapper).sendPageEvent(pageType = PageType.PostRegiOffer)
        presenter.bind(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    /**
     * Each state updates only its own part of the screen, so the full screen is built from several
     * render calls. Finish closes it.
     */
    override fun render(viewState: PostRegiOfferViewState) {
        when (viewState) {
            is PostRegiOfferViewState.StoreError -> showError()
            is PostRegiOfferViewState.ProductLanding -> showProductLanding(viewState.model)
            is PostRegiOfferViewState.Header -> showSubscribeHeader(viewState.email)
            is PostRegiOfferViewState.BottomBar -> showStoreInfo(viewState.bottomBarModel)
            is PostRegiOfferViewState.Finish -> finishActivity()
        }
    }
}
