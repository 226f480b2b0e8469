/*
 * Converts PageRow objects to and from JSON objects holding a list of float widths and a list of
 * string blocks, using list adapters taken from the Moshi instance at construction. fromJson
 * accepts the two keys in any order, skips unknown ones, and requires both to be present and
 * non-null before building PageRow; toJson writes widths then blocks.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageRowJsonAdapter(moshi: Moshi) : JsonAdapter<PageRow>() {
    private val options = JsonReader.Options.of(
        "widths", "blocks")
    /**
     * Boxed Float is the element type, since list elements cannot be primitive floats.
     */
    private val listOfFloatAdapter = moshi.adapter<List<Float>>(
        Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "widths")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): PageRow {
        var widths: List<Float>? = null
        var blocks: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; a missing key throws only after endObject, in the
                // PageRow call.
                0 -> widths = listOfFloatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widths", "widths", reader)
                1 -> blocks = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blocks", "blocks", reader)
                -1 -> {
                    // Both skips are needed: skipping only the name would leave its value to be
                    // read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PageRow(
            widths = widths ?: throw Util.missingProperty("widths", "widths", reader),
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageRow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widths")
        listOfFloatAdapter.toJson(writer, value.widths)
        writer.name("blocks")
        listOfStringAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PageRow").append(')')
    }
}
