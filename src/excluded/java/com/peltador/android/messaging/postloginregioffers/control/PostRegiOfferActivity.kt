/*
 * Shows a post-registration subscription offer screen whose content is pushed in by a presenter
 * through renderState. onCreate inflates the layout, creates the tracking scope that records the
 * page view, binds the presenter and launches the load of SKU details, which later yields Header,
 * LegalText, Bundle, Error or Close states. Each state maps to one show method that fills or
 * toggles parts of the binding, while the subscribe and continue buttons record an event before
 * purchasing or finishing. The presenter is unbound in onDestroy.
 */
package com.peltador.android.messaging.postloginregioffers.control

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.peltador.android.designsystem.text.CustomTypefaceSpan
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createET2Scope
import com.peltador.android.productlanding.ProductLandingModel.ProductLandingBundle
import com.peltador.android.productlanding.ProductLandingViewFactory
import kotlinx.coroutines.launch
import unnamed.ActionTrigger
import unnamed.ET2Page
import unnamed.OfferDefaults
import unnamed.OfferModel
import unnamed.OfferModelFactory
import unnamed.PageEventDetails
import unnamed.PostLoginRegiOfferView
import unnamed.PostRegiOfferBinding
import unnamed.R
import unnamed.RemoteConfig

class PostRegiOfferActivity : BaseActivity(), PostLoginRegiOfferView {

    private lateinit var binding: PostRegiOfferBinding

    /**
     * This class never assigns presenter, remoteConfig or productLandingViewFactory, so they must
     * be set before onCreate runs; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PostLoginRegiOfferPresenter

    lateinit var remoteConfig: RemoteConfig

    /**
     * Assigned only in onCreate, so every track method relies on onCreate having run first.
     */
    lateinit var et2Scope: ET2CoroutineScope

    lateinit var productLandingViewFactory: ProductLandingViewFactory

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application
         * context, start this screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, PostRegiOfferActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
    }

    private fun onSubscribeClicked(view: View) {
        handleSubscribeClick(view)
    }

    private fun onContinueClicked(view: View) {
        handleContinueClick(view)
    }

    /**
     * Fills the toolbar title, headline and both button labels from the offer; it runs at the end
     * of showHeader.
     */
    private fun bindOffer(offer: OfferModel) = with(binding) {
        postRegiToolbar.title = offer.title()
        headline.text = offer.headline()
        subscribeButtonText.text = offer.subscribeText()
        continueButton.text = offer.continueText()
    }

    private fun close() {
        finish()
    }

    /**
     * Builds the offer from remote config with the fixed "pro" and "control" arguments and
     * OfferDefaults.fallback(), then installs the toolbar as the action bar.
     */
    private fun showHeader(headline: String?) {
        val offer = OfferModelFactory.create(
                remoteConfig.offerConfig(), "pro",
                "control",
                OfferDefaults.fallback())
        setSupportActionBar(binding.postRegiToolbar)
        // When headline is null the header keeps its layout text, but the offer is still tracked
        // and bound below.
        headline?.let {
            // Header text is the offer prefix followed by the headline, which is set in bold
            with(offer.prefix() + it) {
                // For a 10-character prefix and a 6-character headline the builder has length 16,
                // so the bold span runs from 10 to 16.
                with(SpannableStringBuilder(this)) {
                    // The bold span covers the last it.length characters, which are the appended
                    // headline, even if the headline text also occurs inside the prefix.
                    setSpan(
                            CustomTypefaceSpan(this@PostRegiOfferActivity, R.font.font_franklin_bold),
                            length - it.length,
                            length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.header.text = this
                }
            }
        }
        trackOfferShown()
        bindOffer(offer)
    }

    /**
     * Shows the bundle container but swaps store info for the error container, and records an
     * impression event first.
     */
    private fun showError() = with(binding) {
        trackStoreConnectError()
        containerBundle.visibility = View.VISIBLE
        containerStoreInfo.visibility = View.GONE
        containerError.visibility = View.VISIBLE
    }

    /**
     * The button click listeners are attached only here, so the buttons do nothing until a Bundle
     * state has been rendered.
     */
    private fun showSkuInfo(bundle: ProductLandingBundle)  {
        with(binding) {
            containerBundle.visibility = View.VISIBLE
            storeInfo.text = productLandingViewFactory.storeInfoText(bundle.product.storeInfo)
            subscribeButton.setOnClickListener { onSubscribeClicked(it) }
            continueButton.setOnClickListener { onContinueClicked(it) }
        }
    }

    private fun handleSubscribeClick(view: View) {
        trackSubscribeNow()
        // Runs in lifecycleScope, so the purchase call is cancelled if the activity is destroyed.
        lifecycleScope.launch { presenter.purchaseSku(this@PostRegiOfferActivity, true) }
    }

    private fun handleContinueClick(view: View) {
        trackContinueWithoutSubscribe()
        close()
    }

    /**
     * Rebuilds the same offer model as showHeader to get the legal key; every LegalText state adds
     * another view to legalContainer.
     */
    private fun showLegalText() {
        val offerConfig = OfferModelFactory.create(
                remoteConfig.offerConfig(),
                "pro",
                "control",
                OfferDefaults.fallback())
        binding.legalContainer.addView(productLandingViewFactory.createLegalView(
                offerConfig.legalKey(), R.string.post_regi_offer_test_legal))
    }

    @Suppress("FunctionNaming")
    override fun trackContinueWithoutSubscribe() {
        et2Scope.trackEvent(
                ActionTrigger.Click(),
                PageEventDetails("subscribe", "Continue without subscribing")
        )
    }

    @Suppress("FunctionNaming")
    override fun trackSubscribeNow() {
        et2Scope.trackEvent(
                ActionTrigger.Click(),
                PageEventDetails("subscribe", "Subscribe now")
        )
    }

    @Suppress("FunctionNaming")
    override fun trackStoreConnectError() {
        et2Scope.trackEvent(
                ActionTrigger.Impression(),
                PageEventDetails("regi offer", "Cannot connect to the store")
        )
    }

    @Suppress("FunctionNaming")
    override fun trackOfferShown() {
        et2Scope.trackEvent(
                ActionTrigger.Impression(),
                PageEventDetails("regi offer", "Subscribe to read unlimited articles here and on the web")
        )
    }

    /**
     * The when covers five state types and routes each to exactly one handler.
     */
    override fun renderState(viewState: PostLoginRegiOfferState) {
        when (viewState) {
            is PostLoginRegiOfferState.Error -> showError()
            is PostLoginRegiOfferState.LegalText -> showLegalText()
            is PostLoginRegiOfferState.Header -> showHeader(viewState.headline)
            is PostLoginRegiOfferState.Bundle -> showSkuInfo(viewState.bundle)
            is PostLoginRegiOfferState.Close -> close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PostRegiOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        et2Scope = createET2Scope(this) {
            it.trackPageView(ET2Page.Offer)
        }
        presenter.bind(this)
        // Starts the load that drives the later renderState calls; presenter.bind must come first
        // so results have a view to reach.
        lifecycleScope.launch{ presenter.loadSkuDetails(true) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, at which point lifecycleScope has already been cancelled.
        presenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button finishes the activity, yet the result from super is still returned.
        if (item.itemId == android.R.id.home) {
            close()
        }
        return super.onOptionsItemSelected(item)
    }
}
