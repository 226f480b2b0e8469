/*
 * Shows a post-login subscription offer screen and closes it when the user buys, continues or taps
 * home. onCreate inflates the layout, creates the analytics scope, binds the presenter, starts
 * loading SKU info and subscribes to purchase results. After that, the presenter drives the screen
 * by calling render, and each state maps to one UI method. The offer texts are built from remote
 * config by OfferTextFactory, using the fixed offer name and control bucket. The impression and
 * click handlers send analytics through et2Scope, and onDestroy drops the purchase subscription
 * and unbinds the presenter.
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
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.createEt2Scope
import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingViewFactory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.ActivityPostLoginOfferBinding
import unnamed.EventData
import unnamed.EventExtras
import unnamed.EventSubject
import unnamed.OfferText
import unnamed.OfferTextFactory
import unnamed.PageType
import unnamed.ParserProvider
import unnamed.PostLoginRegiOfferView
import unnamed.PurchaseResult
import unnamed.R
import unnamed.RemoteConfig
import unnamed.SchedulersProvider
import unnamed.ScreenMarker

class PostLoginOfferActivity : BasePostLoginOfferActivity(), PostLoginRegiOfferView, ScreenMarker {

    /**
     * Holds the purchase-result subscription; it is cleared in onDestroy so the callback stops
     * firing once the activity is gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject lateinit var presenter: PostLoginRegiOfferPresenter
    @Inject lateinit var productLandingViewFactory: ProductLandingViewFactory
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var ecommClient: ECommClient
    /**
     * Assigned in onCreate rather than injected, so any tracking call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var et2Scope: ET2CoroutineScope

    private lateinit var binding: ActivityPostLoginOfferBinding

    /**
     * Fills the toolbar title, header, description and continue label; the bold headline is set
     * separately in showOffer.
     */
    private fun bindOfferContent(offerText: OfferText) {
        binding.apply {
            postLoginToolbar.title = offerText.toolbarTitle
            offerHeader.text = offerText.header
            offerDescription.text = offerText.description
            continueButton.text = offerText.continueButtonText
        }
    }

    private fun finishActivity() = finish()

    /**
     * When s is null the headline is left as laid out, but the toolbar, the other texts and the
     * page-view event are still handled.
     */
    private fun showOffer(s: String?) {
        val offerText = OfferTextFactory.create(remoteConfig.regiOfferConfig(), OFFER_NAME, CONTROL_BUCKET, ParserProvider.provide())

        // Makes the toolbar the action bar so its menu items, home included, reach
        // onOptionsItemSelected.
        setSupportActionBar(binding.postLoginToolbar)

        s?.let {
            val headline = offerText.headlinePrefix + it
            // The appended text is shown in bold within the headline
            binding.postLoginHeadline.text = SpannableStringBuilder(headline).apply {
                // The bold span starts right after the prefix, so it covers the appended
                // highlight text. With prefix "Hi " and highlight "Ann", the span is 3 to 6.
                setSpan(CustomTypefaceSpan(this@PostLoginOfferActivity, R.font.font_franklin_bold),
                    offerText.headlinePrefix.length, headline.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        trackPageView()
        bindOfferContent(offerText)
    }

    /**
     * Every purchase result, success or not, is tracked and then closes the screen; errors from
     * the stream are swallowed by the empty handler.
     */
    private fun listenForEntitlementChanges() {
        disposables.add(ecommClient.purchaseResults()
            .observeOn(SchedulersProvider().observeScheduler())
            .subscribeOn(SchedulersProvider().subscribeScheduler())
            .subscribe({
                trackPurchase(it)
                finishActivity()
            }, { })
        )
    }

    /**
     * A success adds the SKU and its offer code, so sku "oc.spring" sends oc "spring" while
     * "monthly" sends a null oc; any other result sends only the event name and region.
     */
    private fun trackPurchase(result: PurchaseResult) {
        val extras: EventExtras
        extras = if (result is PurchaseResult.Success) {
            EventExtras(
                "event_name" to "purchase",
                "sku" to result.purchase.sku,
                "oc" to parseOcCode(result.purchase.sku),
                "region" to "post login offer"
            )
        } else {
            EventExtras(
                "event_name" to "purchase",
                "region" to "post login offer"
            )
        }
        et2Scope.sendEvent(EventSubject.Purchase(), extras = extras)
    }

    /**
     * Shows the bundle and error containers and hides the store info, so the continue button in
     * the bundle stays reachable.
     */
    private fun showErrorState() {
        trackStoreError()
        with(binding) {
            containerBundle.visibility = View.VISIBLE
            containerStoreInfo.visibility = View.GONE
            containerError.visibility = View.VISIBLE
        }
    }

    /**
     * The purchase runs in lifecycleScope and is cancelled if the activity is destroyed while it
     * is pending.
     */
    private fun showSkuInfo(bundle: ProductLandingModel.SkuInfo) {
        binding.apply {
            containerBundle.visibility = View.VISIBLE
            skuText.text = productLandingViewFactory.buildSkuText(bundle.sku.id)
            subscribeButton.setOnClickListener {
                trackSubscribeClick()
                lifecycleScope.launch { presenter.purchase(this@PostLoginOfferActivity, false) }
            }
            continueButton.setOnClickListener {
                trackContinueWithoutSubscribing()
                finishActivity()
            }
        }
    }

    // Returns the offer code of SKUs prefixed with "oc.", otherwise null
    private fun parseOcCode(sku: String): String? =
            if (sku.startsWith("oc.")) sku.substringAfter("oc.") else null

    /**
     * Called by the presenter once bound; Close simply finishes, the same as the continue button
     * but without tracking.
     */
    override fun render(viewState: PostLoginRegiOfferState) {
        when (viewState) {
            is PostLoginRegiOfferState.ShowOffer -> showOffer(viewState.highlight)
            is PostLoginRegiOfferState.ShowSkuInfo -> showSkuInfo(bundle = viewState.skuInfo)
            is PostLoginRegiOfferState.Close -> finishActivity()
            is PostLoginRegiOfferState.ShowLegal -> showLegalText()
            is PostLoginRegiOfferState.Error -> showErrorState()
        }
    }

    /**
     * Rebuilds the offer text from remote config; addView appends, so each ShowLegal state adds
     * one more legal view to containerLegal.
     */
    private fun showLegalText() {
        val offerText = OfferTextFactory.create(remoteConfig.regiOfferConfig(), OFFER_NAME, CONTROL_BUCKET, ParserProvider.provide())
        binding.containerLegal.addView(productLandingViewFactory.buildLegalView(offerText.legalText, R.style.post_regi_offer_test_legal))
    }

    /**
     * Order matters: the binding must exist before setContentView and any rendering, and et2Scope
     * must be set before presenter.bind, since rendered states send events through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostLoginOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        et2Scope = createEt2Scope(this) { it.trackPage(PageType.PostLoginOffer) }
        presenter.bind(this)
        lifecycleScope.launch { presenter.loadSkuInfo(false) }
        listenForEntitlementChanges()
    }

    /**
     * Clearing disposables stops purchase callbacks before the presenter is unbound.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        presenter.unbind()
    }

    /**
     * Home finishes the activity, but the item is still passed to super, and its result is what
     * gets returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sent from showOffer each time a ShowOffer state is rendered.
     */
    fun trackPageView() {
        et2Scope.sendEvent(
            EventSubject.Impression(),
            pageInstance = EventData("post login offer", "post login offer")
        )
    }

    fun trackStoreError() {
        et2Scope.sendEvent(
            EventSubject.Impression(),
            pageInstance = EventData("post login offer", "cannot connect to the store")
        )
    }

    fun trackSubscribeClick() {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            pageInstance = EventData("subscribe", "Subscribe now")
        )
    }

    fun trackContinueWithoutSubscribing() {
        et2Scope.sendEvent(
            EventSubject.Interaction(),
            pageInstance = EventData("subscribe", "Continue without subscribing")
        )
    }

    companion object {

        private const val OFFER_NAME = "plo"
        private const val CONTROL_BUCKET = "control"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context, such as
         * the application context.
         */
        fun createIntent(context: Context) = Intent(context, PostLoginOfferActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
