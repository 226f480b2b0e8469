/*
 * Exposes a paywall screen's data as suspend calls: awaiting the Rx landing model, looking up an
 * email, turning store SKU details into a bottom bar model and starting a purchase. A failed SKU
 * query or mapping is logged rather than thrown.
 */
package com.peltador.android.messaging.paywall.variant_one

import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.entitlements.ECommClient
import com.peltador.android.logging.NYTLogger
import com.peltador.android.productlanding.BottomBarModel
import com.peltador.android.productlanding.BottomBarModelMapper
import com.peltador.android.productlanding.ProductLandingDataSource
import kotlinx.coroutines.rx2.await
import unnamed.SkuDetailsResult
import unnamed.StoreFrontSkuDetails

class PaywallDesignTestViewModel(
    private val productLandingDataSource: ProductLandingDataSource,
    private val eCommClient: ECommClient,
    private val testMode: Boolean
) {
    suspend fun fetchProductLandingModel() =
        productLandingDataSource.fetchProductLandingModel().await()

    // In test mode a placeholder address stands in for a missing one
    suspend fun getEmailAddress() =
        eCommClient.getEmail() ?: if(testMode) "lorem@ipsum.com" else null

    suspend fun getSkuDetails(suggestedProductIds: ArrayList<String>?): BottomBarModel {
        val skuDetails : Set<StoreFrontSkuDetails> =
            (eCommClient.querySkuDetails(suggestedProductIds, 1) as? SkuDetailsResult.Success)?.details ?: let {
                (NYTLogger.g("Error getting details from Register"))
                setOf<StoreFrontSkuDetails>()
            }
        skuDetails.forEach {
            NYTLogger.d("Details are: sku ${it.sku} with price ${it.price}")
        }
        return try {
            // A mapping exception or a failed cast both land in the catch, so the caller gets
            // BottomBarModel.Error.
            BottomBarModelMapper.map(suggestedProductIds, skuDetails) as BottomBarModel
        } catch(e: Exception) {
            NYTLogger.i(e, "Error mapping StoreFrontDetails to BottomBarModel")
            BottomBarModel.Error
        }
    }

    /**
     * Only the SKU and activity are forwarded; the first two purchase arguments are always null.
     */
    suspend fun launchPurchaseFlow(activity: AppCompatActivity?, skuId: String?)  =
        eCommClient.purchase(null, null, skuId, activity)
}
