/*
 * Fetches purchasable offers for a list of plans through the subscription client, retrying only on
 * connection failures. It also starts a purchase for one plan by its sku and converts the client's
 * result with mapToPlatformPurchaseResult.
 */
package com.peltador.android.productlanding.adapters

import kotlinx.coroutines.delay
import unnamed.OfferItem
import unnamed.ProductDetailsResult
import unnamed.OfferItem as PurchasePlan
import unnamed.SubauthClient
import unnamed.SubscriptionAdapter
import unnamed.mapToPlatformPurchaseResult
import unnamed.o90
import unnamed.toOffers

class GrowthUISubscriptionAdapter(private val purchaseClient: SubauthClient) : SubscriptionAdapter {

    override suspend fun getOffers(plans: List<PurchasePlan>): List<OfferItem> {
        val productIds = plans.map { it }
        val numberOfConnectionRetries = 4
        var didConnectionFail = false
        var connectionRetries = 0
        var offerItems: List<OfferItem> = emptyList()

        // Retry the product lookup while the billing connection keeps failing
        do {
            val result = purchaseClient.getProductDetails(productIds, 1)
            didConnectionFail = result is ProductDetailsResult.Failure.ConnectionFailed
            if (result is ProductDetailsResult.Success) {
                offerItems = result.toOffers()
            }
            // The loop makes at most four calls, and only a ConnectionFailed result leads to
            // another try, after a 500 ms wait. Three failures and then a success add about 1.5 s
            // of delay, while any other failure ends the loop at once.
            connectionRetries++
            if (didConnectionFail && connectionRetries < numberOfConnectionRetries) {
                delay(CONNECTION_RETRY_TIME)
            }
        } while (didConnectionFail && connectionRetries < numberOfConnectionRetries)

        // This stays empty unless some attempt succeeded, so four connection failures in a row, or
        // any other failure, return an empty list.
        return offerItems
    }

    override suspend fun launchPurchase(lifecycleOwner: o90, plan: PurchasePlan): Any {
        val purchaseResult = purchaseClient.purchase(lifecycleOwner, plan.sku)
        return purchaseResult.mapToPlatformPurchaseResult()
    }

    companion object {
        private const val CONNECTION_RETRY_TIME: Long = 500L
    }
}
