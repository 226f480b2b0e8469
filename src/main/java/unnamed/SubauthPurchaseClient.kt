package unnamed

import androidx.fragment.app.FragmentActivity
import com.peltador.android.paywall.CampaignCodeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The sign-in SDK's purchase side as the app's paywalls use it: buying a SKU in the store, linking
 * the purchase to the reader's account, and the store's entitlements and purchase events.
 */
interface SubauthPurchaseClient {
    /** The purchase and subscription events, shared with every collector. */
    val stateFlow: SharedFlow<SubauthEvent>

    /** The GraphQL id of the SKU last bought, or null before any purchase. */
    val skuId: String?

    /** The promo code of the SKU last bought, or null before any purchase. */
    val promoCode: String?

    /** Which of [entitlements] the store grants, asked after [delayInMillis]. */
    suspend fun queryEntitlements(entitlements: Iterable<String>, delayInMillis: Int): Set<String>

    /** Asks a reader whose store purchase is not linked to an account to log in and link it. */
    suspend fun checkForceLink(activity: FragmentActivity)

    suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        campaignCodeSource: CampaignCodeSource,
        gqlSkuId: String,
        gqlPromoCode: String,
    ): VerifyPurchaseResult

    /** Refreshes the signed-in session. */
    suspend fun refreshSession()

    suspend fun isProductDetailsSupported(): Boolean

    fun getPurchaseFlow(): Flow<SubauthEvent>

    /** Sends the store's purchases to the subscription service again. */
    suspend fun syncPurchases()
}
