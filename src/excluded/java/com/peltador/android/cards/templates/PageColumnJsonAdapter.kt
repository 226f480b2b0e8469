/*
 * Converts PageColumn objects to and from JSON objects holding a numeric width and a list of
 * string blocks, handing each value to an adapter taken from the Moshi instance at construction.
 * fromJson accepts the two keys in any order, skips unknown ones, and builds PageColumn only after
 * the object closes; toJson writes width then blocks.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageColumnJsonAdapter(moshi: Moshi) : JsonAdapter<PageColumn>() {
    /**
     * Positions here are the indices selectName returns, so 0 must stay width and 1 must stay
     * blocks to match the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "width", "blocks")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "width")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): PageColumn {
        var width: Float? = null
        var blocks: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field fails right away, while a field that never appears
                // fails only later, when PageColumn is built.
                0 -> width = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> blocks = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blocks", "blocks", reader)
                -1 -> {
                    // Unknown keys yield -1 and are consumed together with their values so the
                    // loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PageColumn(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageColumn?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.name("blocks")
        listOfStringAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PageColumn").append(')')
    }
}
