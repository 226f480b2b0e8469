// Stand-in for the sign-in SDK's purchase API over the store's billing (neither the SDK nor the
// store is served here). Billing answers unpaid: nothing has been bought, a purchase fails with the
// store unavailable, the store grants no entitlement, no purchase event ever comes, and linking a
// purchase to an account fails.
package unnamed

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class PurchaseApi {

    /** The SDK's purchase events; the store sends none. */
    fun eventFlow(): Flow<SubauthEvent> = emptyFlow()

    /** The SDK's purchase and subscription-status events, as [eventFlow]: none. */
    fun events(): Flow<SubauthEvent> = eventFlow()

    /** The purchase events of purchases made in the app; none can be made. */
    fun getPurchaseFlow(): Flow<SubauthEvent> = emptyFlow()

    /** Which of [entitlements] the store grants: none. */
    suspend fun queryEntitlements(entitlements: Set<String>, delayInMillis: Int): Set<String> = emptySet()

    /** Whether the store holds a purchase of this reader: never. */
    suspend fun hasPurchase(): Boolean = false

    suspend fun isProductDetailsSupported(): Boolean = false

    /** Buys [sku]; the store is not available, so the purchase fails. */
    suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        quantity: Int,
        cookieToken: (CookieHolder) -> String?,
        campaignCode: String?,
        skuTypes: Set<String>,
    ): VerifyPurchaseResult = VerifyPurchaseResult.Failure.Unknown("The store is not available")

    /** Whether the wait before another silent link attempt has passed: with nothing bought there is nothing to link. */
    suspend fun isRetryAllowed(): Boolean = false

    /** Links a purchase to the signed-in account; there is no purchase and no service, so it fails. */
    suspend fun linkPurchase(cookieToken: String, source: PurchaseLinkSource): LinkResult2 = LinkResult2.LinkResultFailed

    /** Sends the store's purchases to the subscription service: there are none to send. */
    suspend fun syncPurchases() {
    }
}
