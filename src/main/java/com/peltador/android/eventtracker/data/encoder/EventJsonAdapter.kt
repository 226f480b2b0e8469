/*
 * Encodes an Event as a JSON string with one reused Moshi adapter.
 */
package com.peltador.android.eventtracker.data.encoder

import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * JSON encoder for an [Event] model
 */

class EventJsonAdapter {
    /**
     * Null properties are written as JSON null rather than left out.
     */
    private val jsonAdapter: JsonAdapter<Event> =
        Moshi.Builder()
            .build()
            .adapter(Event::class.java)
            .serializeNulls()

    fun toJson(event: Event): String = jsonAdapter.toJson(event)
}
