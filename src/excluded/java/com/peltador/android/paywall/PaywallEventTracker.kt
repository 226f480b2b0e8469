/*
 * Reports login, registration and purchase events. Login and registration go through sendAuthEvent
 * as EventParams events with a lowercased label. A purchase goes both to the injected
 * AnalyticsTracker2 and, as a PurchaseEventType event, to EventTracker; each event gets a fresh
 * PageContext.
 */
package com.peltador.android.paywall

import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.ModuleEventData
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.subauth.ECommManager.PurchaseResponse
import java.util.Locale

class PaywallEventTracker constructor(
    private val analyticsClient: AnalyticsTracker2
) {

    private fun sendAuthEvent(action: String, label: String, value: Boolean) {
        EventTracker.sendEvent(
            pageContext = PageContext(),
            params = EventType.EventParams(),
            eventData = ModuleEventData(
                EventAction(
                    action = action,
                    label = label.toLowerCase(Locale.US),
                    value = value
                ),
                null
            ).values)
    }

    /**
     * Only the first "oc." is stripped: "oc.monthly" gives "monthly", while "monthly" gives null.
     */
    private fun extractOcId(sku: String): String? {
        return if (sku.startsWith("oc.")) {
            sku.substringAfter("oc.")
        } else {
            null
        }
    }

    fun trackLogin(type: String, value: Boolean) {
        sendAuthEvent("login", type, value)
    }

    fun trackRegistration(type: String, value: Boolean) {
        sendAuthEvent("registration", type, value)
    }

    fun trackPurchase(referer: String, response: PurchaseResponse) {
        analyticsClient.trackPurchase(referer, response.sku ,response)

        // The oc entry is null for any sku that lacks the "oc." prefix, while sku is always sent.
        EventTracker.sendEvent(PageContext(), EventType.PurchaseEventType(),
            Mappable(
                "event_name" to "purchase",
                "oc" to extractOcId(response.sku),
                "sku" to response.sku
            ).values
        )
    }
}
