/*
 * Maps a CardEmbeddedInteractive to and from a JSON object with the keys "html" and "uri" using
 * Moshi. fromJson gathers each known key into a local and skips unknown ones. It builds the object
 * only after endObject, so a missing "uri" is found once the whole object is read. toJson writes
 * both keys in a fixed order. Both String adapters are obtained from Moshi once, at construction,
 * and reused on every call.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardEmbeddedInteractiveJsonAdapter(moshi: Moshi) : JsonAdapter<CardEmbeddedInteractive>() {
    /**
     * The position in this list is what selectName returns: "html" is 0, "uri" is 1, and any other
     * name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("html", "uri")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "html")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "uri")

    public override fun fromJson(reader: JsonReader): CardEmbeddedInteractive {
        var html: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> html = nullableStringAdapter.fromJson(reader)
                // A JSON null for "uri" fails here, while an absent key fails below as a missing
                // property; if a key repeats, the later value overwrites the earlier one.
                1 -> uri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uri", "uri", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardEmbeddedInteractive(
                html = html,
                uri = uri
            ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardEmbeddedInteractive?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("html")
        nullableStringAdapter.toJson(writer, value.html)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    /**
     * The capacity of 45 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 23 for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CardEmbeddedInteractive").append(')')
    }
}
