package com.peltador.android.messaging.postloginregioffers

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.ProductDetails
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.productlanding.PricingModel
import com.peltador.android.productlanding.ProductLandingModel
import com.peltador.android.productlanding.ProductLandingModelKt
import com.peltador.android.productlanding.ProductLandingState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ProductDetailsResult
import unnamed.PurchaseResult
import unnamed.RemoteConfig
import unnamed.SubauthClient

/**
 * Drives the post-login and post-registration offer screens: loads the offer (the product landing
 * page's content from the remote configuration) and the store's prices of its plans, and buys the
 * offered plan when the reader continues.
 */
class PaywallDesignPresenter @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val subauthClient: SubauthClient,
    private val eCommClient: ECommClient,
) {
    private var view: PostLoginOfferPresenterView? = null
    private var scope: CoroutineScope? = null
    private var offer: ProductLandingState.Buttons? = null

    private val gson = GsonBuilder().disableHtmlEscaping()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    fun bind(view: PostLoginOfferPresenterView) {
        this.view = view
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun unbind() {
        scope?.cancel()
        scope = null
        view = null
    }

    /** [showEmail]: the post-registration screen greets the reader by address. */
    fun loadProducts(showEmail: Boolean) {
        scope?.launch {
            show(ViewEvent2.InitUi(if (showEmail) eCommClient.getEmail() else null))
            val model = loadModel() ?: return@launch show(ViewEvent2.ShowError)
            show(ViewEvent2.ShowPackageInfo(model))
            val skus = ProductLandingModelKt.skuList(model)
            val details = (subauthClient.getProductDetails(skus, 1) as? ProductDetailsResult.Success)
                ?.productDetails?.filterIsInstance<ProductDetails>().orEmpty()
            val monthly = details.firstOrNull { it.productId == skus[0] }?.let { pricing(it) }
            val annual = details.firstOrNull { it.productId == skus[1] }?.let { pricing(it) }
            if (monthly == null || annual == null) return@launch show(ViewEvent2.ShowError)
            val buttons = ProductLandingState.Buttons(monthly, annual, model.savingsText)
            offer = buttons
            show(ViewEvent2.ShowSkuInfo(buttons))
        }
    }

    /** Buys the offered monthly plan; the screen closes once the store confirms the purchase. */
    fun onContinueClicked(activity: Activity, showEmail: Boolean) {
        val sku = offer?.monthly?.sku ?: return
        val owner = activity as? LifecycleOwner ?: return
        scope?.launch {
            if (subauthClient.purchase(owner, sku) is PurchaseResult.Success) show(ViewEvent2.Completed)
        }
    }

    private fun show(event: ViewEvent2) {
        view?.showLoginResult(event)
    }

    /** The offer's content, or null when the remote configuration holds none (or none readable). */
    private fun loadModel(): ProductLandingModel? =
        remoteConfig.remoteJson().takeIf { it.isNotBlank() }?.let {
            runCatching { gson.fromJson(it, ProductLandingModel::class.java) }.getOrNull()
        }

    /** The plan's regular price, then its introductory price when it has one ("$4.25 $1.00"). */
    private fun pricing(details: ProductDetails): PricingModel? {
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
        val regular = phases.lastOrNull()?.formattedPrice ?: return null
        val first = phases.first().formattedPrice
        return PricingModel(if (phases.size > 1 && first != regular) "$regular $first" else regular, null, details.productId)
    }
}
