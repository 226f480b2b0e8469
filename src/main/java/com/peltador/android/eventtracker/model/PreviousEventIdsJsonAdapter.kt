/*
 * Converts PreviousEventIds to and from a JSON object with the keys "context_id" and
 * "pageview_id", both optional strings. Reading walks the object's names once, matches each
 * against options by index and passes the value through one shared nullable string adapter.
 * Writing emits both keys in a fixed order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Moshi's generated adapter of [PreviousEventIds] (@JsonClass(generateAdapter = true)). */
class PreviousEventIdsJsonAdapter(moshi: Moshi) : JsonAdapter<PreviousEventIds>() {
    /**
     * The order sets selectName's result: 0 for "context_id", 1 for "pageview_id", -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context_id", "pageview_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contextId")

    override fun fromJson(reader: JsonReader): PreviousEventIds {
        // A key that is absent leaves its field null, so {} gives PreviousEventIds(null, null). A
        // key that is repeated keeps its last value.
        var contextId: String? = null
        var pageviewId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contextId = nullableStringAdapter.fromJson(reader)
                1 -> pageviewId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Extra keys are consumed with their values, so they never fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviousEventIds(contextId, pageviewId)
    }

    override fun toJson(writer: JsonWriter, value: PreviousEventIds?) {
        if (value == null) {
            // A null instance is refused rather than written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context_id")
        nullableStringAdapter.toJson(writer, value.contextId)
        writer.name("pageview_id")
        nullableStringAdapter.toJson(writer, value.pageviewId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PreviousEventIds)"
}
