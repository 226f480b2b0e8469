/*
 * Stand-in for the Iterate survey SDK (com.seldalio.iterate, not served by any registry here), under
 * the member names the app calls. The SDK sends the app's events to Iterate, whose server decides
 * whether a survey follows. There is no Iterate server here: this stand-in keeps the API key, the
 * user's attributes and the events sent, in memory, and never shows a survey, so the interaction
 * callback is kept but not called.
 */
package com.seldalio.iterate

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.model.InteractionEventData
import com.seldalio.iterate.model.InteractionEventTypes
import com.seldalio.iterate.model.StringToAnyMap

object Iterate {
    private const val TAG = "Iterate"

    @Volatile
    private var apiKey: String? = null
    private val userAttributes = StringToAnyMap()
    private val sentEvents = mutableListOf<Pair<String, StringToAnyMap?>>()
    @Volatile
    private var interactionCallback: ((InteractionEventTypes, InteractionEventData) -> Unit)? = null

    /** Sets up the SDK with the API key; later calls replace the key. */
    @JvmStatic
    fun s(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    /** Sets the user's attributes sent with later events. */
    @JvmStatic
    @Synchronized
    fun q(attributes: StringToAnyMap) {
        userAttributes.putAll(attributes)
    }

    /** Sends an event; with no Iterate server no survey can follow, so the event is only kept. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun y(eventName: String, fragmentManager: FragmentManager, eventProperties: StringToAnyMap? = null) {
        if (apiKey == null) {
            Log.w(TAG, "event $eventName sent before the SDK was set up")
        }
        sentEvents.add(eventName to eventProperties)
    }

    /** Sets the callback for survey interactions (shown, dismissed, answered). */
    @JvmStatic
    fun u(callback: (InteractionEventTypes, InteractionEventData) -> Unit) {
        interactionCallback = callback
    }

    /** Forgets the user: attributes and sent events are cleared. */
    @JvmStatic
    @Synchronized
    fun v() {
        userAttributes.clear()
        sentEvents.clear()
    }
}
