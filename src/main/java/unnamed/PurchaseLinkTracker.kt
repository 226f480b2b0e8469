/*
 * Reports the outcome of purchase-link attempts. A successful link is sent to the global RUM
 * monitor as a custom action named purchase_link_succeeded, carrying the campaign code as sku and
 * the source enum's name. A failure goes only to the app logger, as a single line with the error
 * name, the campaign code or unknown, and the source.
 */
package unnamed


import unnamed.Logger as AppLogger
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkResult as PurchaseLinkError

class PurchaseLinkTracker : SubAuthListenerAdapter() {
    override fun onPurchaseLinked(campaignCode: String, offerId: String?, customParameter: String?, source: PurchaseLinkSource) {
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            "purchase_link_succeeded",
            mapOf(
                "sku" to campaignCode,
                "link_source" to source.name
            )
        )
    }

    override fun onOffer(campaignCode: String?, offerId: String?, customParameter: String?, error: PurchaseLinkError, source: PurchaseLinkSource) {
        AppLogger.log(
            "purchase_link_failed status=${error.name} sku=${campaignCode ?: "unknown"} link_source=${source}"
        )
    }

    companion object
}
