/*
 * Converts PrioritizedCollectionLabel to and from a JSON object with Moshi. Reading matches each
 * key to slug or display, skips all other keys and builds the label after endObject. Both fields
 * are required. An explicit null fails during the loop, and a missing key fails at construction.
 * Writing always emits slug and then display.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrioritizedCollectionLabelJsonAdapter(moshi: Moshi) : JsonAdapter<PrioritizedCollectionLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "display")
    /**
     * One string adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "slug")

    override fun fromJson(reader: JsonReader): PrioritizedCollectionLabel {
        var slug: String? = null
        var display: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for slug throws unexpectedNull. A repeated key keeps its last value.
                0 -> slug = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)
            }
        }
        reader.endObject()

        // Example: {"slug":"a"} ends the object and then throws missingProperty for display.
        return PrioritizedCollectionLabel(
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                display ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    /**
     * A null label throws rather than writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PrioritizedCollectionLabel?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("display")
        stringAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PrioritizedCollectionLabel"})"
    }
}
