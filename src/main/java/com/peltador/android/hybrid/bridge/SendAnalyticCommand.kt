/*
 * Forwards a web page event to EventTracker: run reads the event name and options, drops nulls
 * from nested maps, sends a named event for the stored page context, then answers with an empty
 * map.
 */
package com.peltador.android.hybrid.bridge

import android.webkit.WebView
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventType

class SendAnalyticCommand(private val pageContext: PageContext) :
    BridgeCommand("sendAnalytic") {

    /**
     * Recurses into map values before filtering, so {a: null, b: {c: null}} becomes {b: {}}; a
     * nested map emptied this way is kept.
     */
    private fun removeNullValues(map: Map<String, Any?>) : Map<String, Any?> {
        val output = mutableMapOf<String, Any?>()
        map.forEach {
            if (it.value is Map<*,*>) {
                @Suppress("UNCHECKED_CAST")
                output[it.key] = removeNullValues(it.value as Map<String, Any?>)
            } else {
                output[it.key] = it.value
            }
        }

        return output.filterValues { it != null }
    }

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        val eventName = context.getString(KEY_EVENT_NAME)
        // A missing options map becomes empty, so the event is still sent.
        val options = context.getMap(KEY_OPTIONS) ?: emptyMap()

        EventTracker.sendEvent(
            pageContext,
            EventType.Named(eventName),
            removeNullValues(options)
        )

        return BridgeCommandResult.fromMap(id, mapOf<String, Any>())
    }

    companion object {
        private const val KEY_EVENT_NAME = "eventName"
        private const val KEY_OPTIONS = "options"
    }
}
