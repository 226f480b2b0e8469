package com.peltador.android.hybrid

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.Logger

/**
 * Sends the analytics events a hybrid page reports through its temporary bridge. Each event is the
 * JSON the bridge's sendAnalytic command takes: an "eventName" and its "options" object; null
 * options are left out. An event that cannot be read is logged and dropped.
 */
class HybridAnalyticsReporter(private val pageContext: PageContext, moshi: Moshi) {
    private val adapter: JsonAdapter<Map<String, Any?>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun report(event: String) {
        try {
            val message = adapter.fromJson(event) ?: return
            val eventName = message[KEY_EVENT_NAME] as? String ?: return
            @Suppress("UNCHECKED_CAST")
            val options = message[KEY_OPTIONS] as? Map<String, Any?> ?: emptyMap()
            EventTracker.sendEvent(pageContext, EventType.Named(eventName), options.filterValues { it != null })
        } catch (e: Exception) {
            Logger.logWarnThrowable(e)
        }
    }

    private companion object {
        const val KEY_EVENT_NAME = "eventName"
        const val KEY_OPTIONS = "options"
    }
}
