// Stand-in for the store billing and subscription SDK behind the app's PurchaseClient (neither is
// served by any registry, and the service can't be reached here). Nothing can be bought: a purchase
// fails with the store unavailable, no purchase event ever comes, a free month is never granted, and
// the store reads no product's details.
package unnamed

import androidx.activity.ComponentActivity
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.subauth.core.freemonth.FreeMonthResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class UnpaidPurchaseClient : PurchaseClient, SkuDetailsFetcher {

    override suspend fun launchPurchase(activity: ComponentActivity, offer: OfferItem): GrowthUIPurchaseResult =
        GrowthUIPurchaseResult.Failed(
            GrowthUIPurchaseResult.FailureReason.StoreUnavailable,
            "The store is not available",
        )

    override fun purchaseEvents(): Flow<SubauthEvent> = emptyFlow()

    override suspend fun redeemFreeMonthSubscription(): FreeMonthResult =
        FreeMonthResult.FreeMonthError.ServerError("The subscription service is not available")

    // The store isn't reachable, so it knows none of the skus.
    override suspend fun fetch(skus: List<String>): List<SkuOfferDetails> = emptyList()
}
