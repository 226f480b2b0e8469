package com.peltador.android.productlanding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.paywall.CampaignCodeSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Et2Event
import unnamed.ClickTarget
import unnamed.ElementEvent
import unnamed.EventParams
import unnamed.PageEventInfo
import unnamed.ProductDetailsResult
import unnamed.ProductLandingScreenInfo
import unnamed.PurchaseResult
import unnamed.SubauthClient

/**
 * Loads the product landing page's content and the store's prices of its two plans into a
 * [ProductLandingScreen], and buys the plan the reader picks.
 */
class ProductLandingPresenter(
    private val fetchModel: suspend () -> ProductLandingModel,
    private val subauthClient: SubauthClient,
) {
    private var view: ProductLandingScreen? = null
    private var et2Scope: ET2CoroutineScope? = null
    private var host: LifecycleOwner? = null
    private var loadJob: Job? = null

    /** The texts the page shows, sent with each purchase tap. */
    private val screenText = linkedMapOf<String, String>()

    /** Call before [load]; the host's lifecycle runs the loading and the purchase. */
    fun attach(view: ProductLandingScreen, et2Scope: ET2CoroutineScope, host: LifecycleOwner) {
        this.view = view
        this.et2Scope = et2Scope
        this.host = host
    }

    fun load() {
        val owner = host ?: return
        loadJob?.cancel()
        loadJob = owner.lifecycleScope.launch {
            view?.showProgress(true)
            view?.setLoginVisible(!subauthClient.isRegistered())
            view?.renderModel(ProductLandingOffers.Loading)
            val model = try {
                fetchModel()
            } catch (e: Exception) {
                // Without content the page shows no offer.
                view?.showProgress(false)
                view?.renderModel(ProductLandingOffers.Empty)
                return@launch
            }
            val bundle = model.allAccessPackage
            view?.showScreenInfo(
                ProductLandingScreenInfo(
                    label = model.savingsText?.takeUnless { model.hidesSavingsBadge || it.contains(SAVINGS_PLACEHOLDER) },
                    logos = model.icons,
                    header = ProductLandingModelKt.currentHeadline(model),
                    subheader = ProductLandingModelKt.currentSubheadline(model),
                    legalText = model.policyMessages,
                    bulletCount = bundle.mainBullets.size + (bundle.upsellBullets?.size ?: 0),
                )
            )
            view?.showBundle(bundle)
            view?.showProgress(false)
            val skus = ProductLandingModelKt.skuList(model)
            view?.renderModel(offers(skus[0], skus[1], subauthClient.getProductDetails(skus, 1)))
        }
    }

    /** Buys [sku] through the store; the page closes once the purchase went through. */
    fun purchase(sku: String, campaignCode: CampaignCodeSource, referrer: String) {
        val owner = host ?: return
        et2Scope?.sendEvent(
            Et2Event.Interaction(),
            ElementEvent("purchase", sku, ClickTarget("button")),
            EventParams(*screenText.toList().toTypedArray(), "campaign" to campaignCode.name, "referrer" to referrer),
            { PageEventInfo(page = "product landing page", action = "tap") },
        )
        owner.lifecycleScope.launch {
            if (subauthClient.purchase(owner, sku) is PurchaseResult.Success) {
                view?.close()
            }
        }
    }

    fun reportScreenText(key: String, text: String) {
        screenText[key] = text
    }

    fun detach() {
        loadJob?.cancel()
        view = null
        et2Scope = null
        host = null
    }

    /** Both plans with the store's prices, or [ProductLandingOffers.Empty] when the store has no price for one of them. */
    private fun offers(monthlySku: String, annualSku: String, result: ProductDetailsResult): ProductLandingOffers {
        val details = (result as? ProductDetailsResult.Success)?.productDetails?.filterIsInstance<ProductDetails>()
            ?: return ProductLandingOffers.Empty
        val monthly = details.firstOrNull { it.productId == monthlySku }?.let(::price)
        val annual = details.firstOrNull { it.productId == annualSku }?.let(::price)
        return if (monthly != null && annual != null) {
            ProductLandingOffers.Loaded(PricingModel(monthly, null, monthlySku), PricingModel(annual, null, annualSku))
        } else {
            ProductLandingOffers.Empty
        }
    }

    /**
     * The plan's regular price; with an introductory phase, the regular price, a space and the
     * introductory price ("$4.25 $1.00"), as [ProductLandingViewFactory.styleOriginalPrice] reads it.
     */
    private fun price(details: ProductDetails): String? {
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
        val regular = phases.lastOrNull()?.formattedPrice ?: return null
        val first = phases.first().formattedPrice
        return if (phases.size > 1 && first != regular) "$regular $first" else regular
    }

    private companion object {
        const val SAVINGS_PLACEHOLDER = "~savings_percent~"
    }
}
