package com.peltador.android.growthui.postfreemonthoffer.repository

import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BillingPeriod
import unnamed.OfferItem
import unnamed.PaymentPlan
import unnamed.PostFreeMonthData
import unnamed.PostFreeMonthConfigProvider
import unnamed.PostFreeMonthUiState
import unnamed.ProductOffer
import unnamed.SkuDetailsFetcher

class PostFreeMonthDataRepository(
    private val remoteSource: SkuDetailsFetcher,
    private val configProvider: PostFreeMonthConfigProvider
) {
    private val mutableUiState = MutableStateFlow<PostFreeMonthUiState?>(null)
    /**
     * Exposed as the mutable flow itself, so callers can also set it; it stays null until a fetch
     * finds an offer.
     */
    val uiState: MutableStateFlow<PostFreeMonthUiState?> = mutableUiState
    val config: PostFreeMonthOfferConfig get() = configProvider.getConfig()

    private val mutableData = MutableStateFlow<PostFreeMonthData?>(null)
    /** The offer screen's content for the same fetch as [uiState]; null until an offer is found. */
    val stateFlow: StateFlow<PostFreeMonthData?> = mutableData

    suspend fun fetchPostFreeMonthData() {
        // Read once so the sku fetched and the texts emitted come from the same config; the config
        // property re-reads the provider on every access.
        val config = configProvider.getConfig()
        val skuDetailsResult = remoteSource.fetch(listOf(config.sku))
        // Prefer a primary offer, fall back to a secondary one; nothing is emitted if neither exists
        val skuDetailsList = skuDetailsResult.filter { it.productOffer() is ProductOffer.Primary }
            .ifEmpty { skuDetailsResult.filter { it.productOffer() is ProductOffer.Secondary } }
            .firstOrNull() ?: return
        mutableUiState.emit(
            PostFreeMonthUiState(
                title = config.title,
                subtitle = config.subtitle,
                badgeText = config.badgeText,
                formattedPrice = skuDetailsList.productOffer(),
                ctaText = config.ctaButtonText,
                dismissButtonText = config.continueButtonText,
                disclaimerTermsHtml = config.termsText,
                skuDetails = skuDetailsList
            )
        )
        mutableData.value = mutableUiState.value?.toData()
    }

    /**
     * The screen's content from the state: the store's price (of the offer the store makes on
     * the sku) as a monthly plan, and that sku as the offer bought.
     */
    private fun PostFreeMonthUiState.toData(): PostFreeMonthData {
        val price = when (val offer = formattedPrice) {
            is ProductOffer.Primary -> offer.formattedPrice
            is ProductOffer.Secondary -> offer.formattedPrice
            ProductOffer.NoOffer -> ""
        }
        val plan = PaymentPlan.SinglePricePlan(BillingPeriod("P1M", 0), price)
        return PostFreeMonthData(
            title = title,
            body = subtitle,
            betterDealText = badgeText,
            selectedPlan = plan,
            subscribeText = ctaText,
            nonConvertText = dismissButtonText,
            termsAndConditions = disclaimerTermsHtml,
            purchasePlan = OfferItem(plan = plan, sku = skuDetails.sku, text = ctaText),
        )
    }
}
