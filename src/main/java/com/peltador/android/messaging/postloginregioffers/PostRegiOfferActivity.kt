/*
 * Shows the subscription offer after registration and reports views and taps to the event tracker.
 * onCreate inflates the layout, sends the page event, binds the injected presenter to this
 * activity and asks it for products with true. showLoginResult then turns each view event into a
 * UI step, and here InitUi also fills in the user's email and sends the banner event. Unlike the
 * post-login screen, this one holds no purchase subscription, so onDestroy only unbinds the
 * presenter.
 */
package com.peltador.android.messaging.postloginregioffers

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.PageAsset
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType.ErrorEventType
import com.peltador.android.eventtracker.model.EventType.EventParams
import com.peltador.android.productlanding.ProductLandingState
import javax.inject.Inject
import unnamed.ActivityPostRegiOfferBinding

class PostRegiOfferActivity : PostRegiOfferActivityBase(), PostLoginOfferPresenterView {

    private val pageContextWrapper by lazy {
        PageContextWrapper.create(this)
    }

    companion object Launcher {
        fun createIntent(context: Context): android.content.Intent {
            val intent = android.content.Intent(context, PostRegiOfferActivity::class.java)
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    @Inject
    lateinit var eventTrackerClient: com.peltador.android.analytics.eventtracker.EventTrackerClient

    @Inject
    lateinit var productLandingViewFactory: com.peltador.android.productlanding.ProductLandingViewFactory

    @Inject
    lateinit var presenter: PaywallDesignPresenter

    /**
     * Assigned in onCreate before the presenter is bound. Every UI method reads it, so a view
     * event handled before that point would fail on the lateinit.
     */
    private lateinit var binding: ActivityPostRegiOfferBinding

    override fun showLoginResult(viewState: ViewEvent2) {
        // InitUi passes its email along so the toolbar step can show it.
        when (viewState) {
            is ViewEvent2.ShowSkuInfo -> showBundleOffer(buttons = viewState.bottomBarModel)
            is ViewEvent2.ShowPackageInfo -> addLegalView(viewState.model)
            is ViewEvent2.InitUi -> setupToolbar(viewState.email)
            is ViewEvent2.ShowError -> showErrorView()
            is ViewEvent2.Completed -> finishActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPostRegiOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventTrackerClient
                .createPageEventSender(pageContextWrapper)
                .sendPageEvents(asset = PageAsset.PostRegiOffer)

        presenter.bind(this)
        // The same true is passed to onContinueClicked in showBundleOffer, so this screen's load
        // and subscribe calls use one flag.
        presenter.loadProducts(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through finishActivity, but the item is still handed to the superclass and
            // its result is returned.
            finishActivity()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun trackContinueWithoutSubscribing() {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(), EventAction("subscribe", "Continue without subscribing"))
    }

    override fun trackSubscribeNow() {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(), EventAction("subscribe", "Subscribe now"))
    }

    override fun trackErrorShown() {
        eventTrackerClient.sendEvent(pageContextWrapper, ErrorEventType(),
                EventAction("regi offer", "Cannot connect to the store"))
    }

    fun trackBannerShown() {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(),
                EventAction("regi offer", "Subscribe to read unlimited articles here and on the web"))
    }

    /**
     * A null email leaves emailInsert with whatever text the layout gives it. The banner event is
     * sent either way, once per InitUi event.
     */
    private fun setupToolbar(email: String?) {
        setSupportActionBar(binding.postRegiToolbar)
        email?.let {
            binding.emailInsert.text = email
        }
        trackBannerShown()
    }

    private fun finishActivity() {
        finish()
    }

    private fun showErrorView() {
        trackErrorShown()
        binding.containerBundle.visibility = View.VISIBLE
        binding.containerStoreInfo.visibility = View.GONE
        binding.containerError.visibility = View.VISIBLE
    }

    /**
     * This screen's shown event is sent from setupToolbar, not from here. A new ShowSkuInfo event
     * replaces the click listeners instead of stacking them.
     */
    private fun showBundleOffer(buttons: ProductLandingState.Buttons) {
        binding.containerBundle.visibility = View.VISIBLE
        binding.textBundlePricing.text = productLandingViewFactory.styleOriginalPrice(buttons.monthly.buttonPrice)

        binding.buttonSubscribe.setOnClickListener {
            trackSubscribeNow()
            presenter.onContinueClicked(this, true)
        }
        binding.buttonCancel.setOnClickListener {
            trackContinueWithoutSubscribing()
            finishActivity()
        }
    }

    private fun addLegalView(model: com.peltador.android.productlanding.ProductLandingModel) {
        // Each ShowPackageInfo event appends another legal view, using the same text layout as the
        // post-login screen.
        binding.containerLegal.addView(productLandingViewFactory.createLegalView(
                legalItems = model.policyMessages,
                textLayout = unnamed.LayoutResources.post_regi_offer_test_legal
        ))
    }
}
