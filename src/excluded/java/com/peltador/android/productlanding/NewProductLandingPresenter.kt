/*
 * Drives a product landing screen. load fetches the landing model on the io scheduler, hands it to
 * the view on the main scheduler, and then starts watching connectivity. The bottom bar is priced
 * by asking the login controller for the month and year SKU details of the selected package; when
 * offline it gets an idle state instead. attach should come before load or any selection, because
 * the view, activity and tracker it stores are read later, and the model-based helpers need load
 * to have succeeded first. detach drops the view and activity and clears every subscription.
 */
package com.peltador.android.productlanding

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.entitlements.LoginController
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.NetworkStatus
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import unnamed.Logger as AppLogger

class NewProductLandingPresenter
    (
    private val ecommClient: LoginController,
    private val dataSource: ProductLandingDataSource,
    private val networkStatus: NetworkStatus,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) {
    // Set only when load succeeds; selectPackage, buildViewState and buildPackageNames throw if
    // they read it before then.
    private lateinit var productLandingModel: ProductLandingModel
    private var view: ProductLandingView? = null
    // Last package choice, reused on each connectivity change so the bottom bar reprices the same
    // package.
    private var allAccessSelected: Boolean = false
    // Connectivity as first seen, read once on first use.
    private val wasInternetConnected by lazy { networkStatus.isInternetConnected() }
    // Holds every subscription made here so detach can cancel them; clear leaves it usable, so a
    // later load can subscribe again.
    private val disposables = CompositeDisposable()
    private lateinit var eventTrackerClient: EventTrackerClient
    private var activity: AppCompatActivity? = null
    // Defaults to true; when false, selection changes still update the screen but send no tracking
    // event.
    private var eventTrackingEnabled = true

    private fun selectPackage(allAccess: Boolean): ProductLandingPackage {
        return if (allAccess) {
            productLandingModel.allAccessPackage
        } else {
            productLandingModel.basicPackage
        }
    }

    // Fills the savings percentage into the savings text, or null when the badge is hidden or there is no saving.
    private fun formatSavingsText(savingsPercent: String): String? =
        if (productLandingModel.hidesSavingsBadge || Integer.parseInt(savingsPercent) <= 0) null else {
            // For example, a percent of "20" with text "Save ~savings_percent~" gives "Save 20";
            // "0" or a negative value gives null, and a non-numeric string throws.
            productLandingModel.savingsText.replace("~savings_percent~", savingsPercent)
        }

    private fun buildViewState(): ProductLandingScreenInfo {
        return ProductLandingScreenInfo(
            productLandingModel.title,
            productLandingModel.brandMessaging,
            productLandingModel.hintMessage,
            productLandingModel.policyMessages,
            productLandingModel.isAllAccessSelected,
            buildPackageNames()
        )
    }

    private fun fetchBottomBarModel(skus: ArrayList<String>): Single<ProductLandingState> {
        // Only the first emission of SKU details is used. Any failure, including a null offer or
        // an offer that isn't an integer, is logged and turned into the Loading state, so the
        // returned Single never errors.
        return ecommClient.getSkuDetails(skus, 1)
            .doOnNext { details -> AppLogger.logVerbose("The details are $details") }
            .doOnNext { details ->
                details.forEach { storeFrontDetails ->
                    AppLogger.logVerbose("Details are: sku ${storeFrontDetails.sku} with price ${storeFrontDetails.price}")
                }
            }
            .firstOrError()
            .doOnError { error -> AppLogger.logDebugWithThrowable(error, "Error getting details from Register") }
            .map {
                ProductLandingPricing.createPricingModels(
                    skus,
                    it
                ).let { bottomBarModel ->
                    bottomBarModel.copy(offer = formatSavingsText(bottomBarModel.offer!!))
                } as ProductLandingState
            }
            .doOnError { error ->
                AppLogger.logDebugWithThrowable(
                    error,
                    "Error mapping StoreFrontDetails to BottomBarModel"
                )
            }
            .onErrorReturnItem(ProductLandingState.Loading)
    }

    private fun buildPackageNames():
            ProductLandingToggleText {
        return ProductLandingToggleText(
            basicText = productLandingModel.basicPackage.name,
            allAccessText = productLandingModel.allAccessPackage.name
        )
    }

    private fun isInternetConnected(): Boolean {
        return wasInternetConnected
    }

    private fun observeNetwork() {
        // Loading shows only when online and the user is neither logged in nor subscribed; this
        // first check uses the cached connectivity.
        view?.setLoading(isInternetConnected() && !ecommClient.isLoggedIn() && !ecommClient.isSubscribed())

        // The first value from onChange is skipped. Each later change resets loading and reprices
        // the bottom bar for the last selected package.
        disposables +=
            networkStatus.onChange()
                .skip(1)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe({ isConnected ->
                    view?.setLoading(isConnected && !ecommClient.isLoggedIn() && !ecommClient.isSubscribed())
                    updateBottomBar(allAccessSelected, isConnected)
                }, { exception ->
                    AppLogger.logDebugWithThrowable(exception, "Failed to detect network")
                })
    }

    private fun updateBottomBar(allAccessPackage: Boolean, isInternetReachable: Boolean) {
        val pkg = selectPackage(allAccess = allAccessPackage)
        // Month SKU first, then year; for example, the all access package gives its month id
        // followed by its year id.
        val skus = arrayListOf(pkg.monthSkuId, pkg.yearSkuId)
        // Each call adds a new subscription. When offline, the view gets Idle without the store
        // being queried.
        disposables += if (isInternetReachable) {
            fetchBottomBarModel(skus)
        } else {
            Single.fromCallable<ProductLandingState> { ProductLandingState.Idle }
        }
            .subscribe({ state ->
                view?.showPaywall(allAccessPackage, state)
            }, { exception ->
                AppLogger.logDebugThrowable(exception)
            })
    }

    fun attach(view: ProductLandingView, eventTrackerClient: EventTrackerClient, activity: AppCompatActivity) {
        this.view = view
        this.eventTrackerClient = eventTrackerClient
        this.activity = activity
    }

    fun load() {
        disposables += dataSource.fetchProductLandingModel()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe({ model ->
                productLandingModel = model
                view?.showError(buildViewState())
            }) {
                AppLogger.logDebugWithThrowable(
                    it,
                    "Problem fetching product landing info"
                )
            }
        // Network watching starts at once, without waiting for the model to arrive.
        observeNetwork()
    }

    fun purchase(sku: String, source: CampaignCodeSource?, ri: RegiInterface?, referrer: String) {
        activity?.let {
            // The prompt needs an attached activity; without one nothing is shown, but the view
            // still closes.
            ecommClient.showCampaignPrompt(source, ri, referrer, sku, it)
        }
        view?.close()
    }

    fun setEventTrackingEnabled(eventTrackingEnabled: Boolean) {
        this.eventTrackingEnabled = eventTrackingEnabled
    }

    fun setAllAccessSelected(allAccessSelected: Boolean) {
        this.allAccessSelected = allAccessSelected
        view?.showProductPackage(allAccessSelected, selectPackage(allAccessSelected))
        // Reads live connectivity here, unlike observeNetwork's first check, which uses the cached
        // value.
        updateBottomBar(allAccessSelected, networkStatus.isInternetConnected())

        // An event is sent only when tracking is on and an activity is attached. Its label is "all
        // access" or "basic" to match the choice.
        if (eventTrackingEnabled) {
            activity?.let { PageContextWrapper.fromActivity(it) }?.let { pageContext ->
                if (allAccessSelected) {
                    eventTrackerClient.sendEvent(
                        pageContext,
                        EventType.ErrorEventType(),
                        EventAction("all access", "product landing page")
                    )
                } else {
                    eventTrackerClient.sendEvent(
                        pageContext,
                        EventType.ErrorEventType(),
                        EventAction("basic", "product landing page")
                    )
                }
            }
        }
    }

    fun detach() {
        // With view and activity nulled, any callback that arrives late does nothing.
        view = null
        activity = null
        disposables.clear()
    }
}
