/*
 * Shows a post-login subscription offer and reports what the user sees and taps to the event
 * tracker. onCreate inflates the layout and sends the page event. It then binds the injected
 * presenter to this activity, asks it for products with false, and starts listening to the
 * purchase stream. Events passed to showLoginResult set up the toolbar, fill the offer or legal
 * text, show the error panel or close the screen. Each purchase from the stream is tracked with
 * its SKU and then ends the activity, and onDestroy clears the subscriptions before unbinding the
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
import com.peltador.android.eventtracker.model.EventType.PurchaseEventType
import com.peltador.android.productlanding.ProductLandingState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import unnamed.ActivityPostLoginOfferBinding
import unnamed.OfferViewCallbacks
import unnamed.SchedulerProvider

class PostLoginOfferActivity : PostLoginOfferActivityBase(), PostLoginOfferPresenterView, OfferViewCallbacks {
    /**
     * Created on first use and then reused, so every event sent from this screen carries the same
     * page context.
     */
    private val pageContextWrapper by lazy {
        PageContextWrapper.create(this)
    }

    companion object Launcher {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
         * Activity.
         */
        fun createIntent(context: Context): android.content.Intent {
            val intent = android.content.Intent(context, PostLoginOfferActivity::class.java)
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }


    @Inject
    lateinit var ecommClient: com.peltador.android.entitlements.LoginController

    @Inject
    lateinit var eventTrackerClient: com.peltador.android.analytics.eventtracker.EventTrackerClient

    @Inject
    lateinit var productLandingViewFactory: com.peltador.android.productlanding.ProductLandingViewFactory

    @Inject
    lateinit var presenter: PaywallDesignPresenter

    private lateinit var binding: unnamed.ActivityPostLoginOfferBinding
    private val disposables = CompositeDisposable()
    /**
     * An empty anonymous object, so mainThread and ioScheduler come from the interface's default
     * implementations.
     */
    private val schedulers = object : SchedulerProvider {}

    /**
     * Dispatches each ViewEvent2 to one UI step. SKU info fills the offer, package info adds legal
     * text, InitUi sets the toolbar, ShowError shows the error panel and Completed closes the
     * screen.
     */
    override fun showLoginResult(viewState: ViewEvent2) {
        when (viewState) {
            is ViewEvent2.ShowSkuInfo -> showBundleOffer(buttons = viewState.bottomBarModel)
            is ViewEvent2.ShowPackageInfo -> addLegalView(viewState.model)
            is ViewEvent2.InitUi -> setupToolbar()
            is ViewEvent2.ShowError -> showErrorView()
            is ViewEvent2.Completed -> finishActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned here, before the presenter is bound, and every UI method below
        // reads it. Because it is lateinit, a view event handled before this line would throw.
        binding = ActivityPostLoginOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventTrackerClient
                .createPageEventSender(pageContextWrapper)
                .sendPageEvents(asset = PageAsset.PostLoginOffer)

        presenter.bind(this)
        // false separates this flow from the registration offer, which passes true both here and
        // to onContinueClicked.
        presenter.loadProducts(false)
        subscribeToPurchases()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the purchase subscription so no tracking or finish runs after
        // destruction, and the container remains usable.
        disposables.clear()
        presenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up item finishes the screen, yet every item still goes to the superclass and
        // its result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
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
        eventTrackerClient.sendEvent(pageContextWrapper, ErrorEventType(), EventAction("post login offer", "cannot connect to the store"))
    }

    override fun trackBundleShown() {
        eventTrackerClient.sendEvent(pageContextWrapper, EventParams(), EventAction("post login offer", "post login offer"))
    }

    private fun showErrorView() {
        trackErrorShown()
        // Tracks first, then shows the bundle and error containers and hides store info. Each
        // ShowError event sends another error event.
        binding.containerBundle.visibility = View.VISIBLE
        binding.containerStoreInfo.visibility = View.GONE
        binding.containerError.visibility = View.VISIBLE
    }

    private fun showBundleOffer(buttons: ProductLandingState.Buttons) {
        trackBundleShown()
        binding.containerBundle.visibility = View.VISIBLE
        // Of the bottom bar model, only the monthly button's price is used.
        binding.textBundlePricing.text = productLandingViewFactory.styleOriginalPrice(buttons.monthly.buttonPrice)

        // Listeners are set on each ShowSkuInfo event, and setOnClickListener replaces the earlier
        // one rather than adding another.
        binding.buttonSubscribe.setOnClickListener {
            trackSubscribeNow()
            presenter.onContinueClicked(this, false)
        }
        binding.buttonCancel.setOnClickListener {
            trackContinueWithoutSubscribing()
            finishActivity()
        }
    }

    private fun addLegalView(model: com.peltador.android.productlanding.ProductLandingModel) {
        // addView appends, so each ShowPackageInfo event adds another legal view to the container
        // instead of replacing one.
        binding.containerLegal.addView(productLandingViewFactory.createLegalView(
                legalItems = model.policyMessages,
                textLayout = unnamed.LayoutResources.post_regi_offer_test_legal
        ))
    }

    /**
     * Returns the text after the first "oc.", so "sub.oc.spring" gives "spring". A SKU without
     * "oc." gives null.
     */
    private fun parseOcCode(sku: String): String? {
        return when {
            sku.contains("oc.") -> {
                sku.substringAfter("oc.")
            }
            else ->
                null
        }
    }

    private fun trackPurchase(response: com.peltador.android.subauth.ECommManager.PurchaseResponse) {
        response.let { purchaseResponse ->
            val sku = purchaseResponse.sku
            val oc = sku.run {
                parseOcCode(sku)
            }
            // The oc entry is null when the SKU has no "oc." part, and only mappable.values is
            // handed to the tracker.
            val mappable = com.peltador.android.eventtracker.model.Mappable(
                    "event_name" to "purchase",
                    "sku" to purchaseResponse.sku,
                    "oc" to oc,
                    "region" to "post login offer"
            )

            eventTrackerClient.sendEventData(pageContextWrapper, PurchaseEventType(), mappable.values)

        }
    }

    private fun finishActivity() {
        finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.postLoginToolbar)
    }

    private fun subscribeToPurchases() {
        // Each purchase emitted by the stream is tracked and then ends this screen. The
        // subscription is held in disposables so onDestroy can dispose it.
        disposables.add(ecommClient.purchaseStream
                .observeOn(schedulers.mainThread())
                .subscribeOn(schedulers.ioScheduler())
                .subscribe({
                    trackPurchase(it)
                    finishActivity()
                }, IgnoreErrorConsumer))
    }

    // Errors from the purchase stream are ignored.
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {

        }

    }
}
