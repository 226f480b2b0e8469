/*
 * Turns user actions in the subscription message dialog into analytics events sent through
 * EventTrackerClient. bindFragment must be called first: it stores the page context, and each
 * track method sends only once that context is set. Display, click and registration events go
 * through sendEvent as an EventAction, while a purchase is built as a key/value Mappable and sent
 * through sendEventData.
 */
package com.peltador.android.messaging.subscriptionmessage

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.subauth.ECommManager
import javax.inject.Inject

class SubscriptionEventSender @Inject constructor(
    private val eventTrackerClient: EventTrackerClient
) {

    /**
     * Stays null until bindFragment runs; before then every track call builds its event and
     * silently drops it.
     */
    private var eventContext: PageContextWrapper? = null
    private val region = "dismissible regi bundle"
    private val gatewayName = "gateway"

    /**
     * Returns everything after the first "oc." in the input, or null when it is absent. For
     * example, "abc.oc.xyz" gives index 4, so substring(7) returns "xyz".
     */
    private fun extractOcValue(input: String): String? {
        val ocIndex = input.indexOf("oc.")
        return if (ocIndex != -1) {
            input.substring(ocIndex + 3)
        } else {
            null
        }
    }

    fun bindFragment(fragment: Fragment) {
        eventContext = PageContextWrapper.create(fragment)
    }

    /**
     * Sends the region text as the action and sets no separate region field, unlike trackClick and
     * trackRegistration.
     */
    fun trackDisplay() {
        val eventAction = EventAction(
            event_label = gatewayName, event_action = region
        )
        eventContext?.let { context ->
            eventTrackerClient.sendEvent(
                context, EventType.ErrorEventType(), eventAction
            )
        }
    }

    fun trackClick(label: String) {
        val eventAction = EventAction(
            event_label = gatewayName, event_action = label, region = region
        )
        eventContext?.let { context ->
            eventTrackerClient.sendEvent(
                context, EventType.EventParams(), eventAction
            )
        }
    }

    /**
     * The oc entry is null when the sku has no "oc." marker, and it is still sent that way.
     */
    fun trackPurchase(purchaseResponse: ECommManager.PurchaseResponse) {
        val region = this.region
        val oc = extractOcValue(purchaseResponse.sku)

        val params = Mappable(
            "event_name" to "purchase",
            "sku" to purchaseResponse.sku,
            "oc" to oc,
            "region" to region
        )
        eventContext?.let { context ->
            eventTrackerClient.sendEventData(
                context, EventType.PurchaseEventType(), params.values
            )
        }
    }

    /**
     * The email may be null, and it is passed through unchanged as the action.
     */
    fun trackRegistration(email: String?) {
        val eventAction = EventAction(
            event_label = "registration", event_action = email, region = region
        )
        eventContext?.let { context ->
            eventTrackerClient.sendEvent(
                context, EventType.EventParams(), eventAction
            )
        }
    }

}
