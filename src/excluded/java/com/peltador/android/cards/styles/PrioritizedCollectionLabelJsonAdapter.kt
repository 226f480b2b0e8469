/*
 * Reads and writes PrioritizedCollectionLabel as a JSON object with two required strings, slug and
 * display, which share one String adapter from Moshi. fromJson and toJson forward to the read and
 * write methods. Reading fills local variables in whatever key order the input uses and builds the
 * label only after the closing brace.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class PrioritizedCollectionLabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PrioritizedCollectionLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    /**
     * Both properties are always written, slug first. A null label throws instead of writing null
     * unless the adapter is wrapped with nullSafe().
     */
    fun writePrioritizedCollectionLabel(writer: JsonWriter,
                                        value_: PrioritizedCollectionLabel?) {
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

    override fun fromJson(reader: JsonReader): PrioritizedCollectionLabel? {
        return readPrioritizedCollectionLabel(reader)
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    fun readPrioritizedCollectionLabel(reader: JsonReader): PrioritizedCollectionLabel {
        var slug: String? = null
        var display: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either key throws unexpectedNull at once, whereas an
                    // absent key throws missingProperty only when the label is built.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                        "slug", reader)}
                1 -> {
                    display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
                        "display", reader)}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // For {"slug":"x"} the loop ends normally, but display is still null, so building the
        // label throws missingProperty for display.
        return PrioritizedCollectionLabel(slug ?: throw Util.missingProperty("slug", "slug",
            reader), display ?: throw Util.missingProperty("display", "display", reader))
    }

    override fun toJson(writer: JsonWriter, value: PrioritizedCollectionLabel?) {
        writePrioritizedCollectionLabel(writer, value)
    }

    /**
     * 48 is the exact length of the result: 21 for GeneratedJsonAdapter(, 26 for
     * PrioritizedCollectionLabel and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PrioritizedCollectionLabel").append(')') }
}
