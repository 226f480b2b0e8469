/*
 * Converts a PageColumn to and from a JSON object with "width" and "blocks", both required.
 * fromJson skips unknown keys and collects the two values. After closing the object it throws if
 * either one was missing. A null value fails while it is being read. toJson writes the two keys in
 * the same order using the same delegate adapters.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class PageColumnJsonAdapter(moshi: Moshi) : JsonAdapter<PageColumn>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width",
        "blocks")

    /**
     * Float::class.java is the primitive float class in Kotlin, so the adapter is asked for plain
     * float values.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "width")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "blocks")

    override fun fromJson(reader: JsonReader): PageColumn {
        reader.beginObject()
        var width: Float? = null
        var blocks: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither PageColumn property is nullable, so width and blocks reject an explicit
                // null here instead of storing it.
                0 -> width = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> blocks = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blocks", "blocks", reader)
                -1 -> {
                    // Unknown name, skip it.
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

    /**
     * Null input is refused; callers writing nullable columns must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, column: PageColumn?) {
        Objects.requireNonNull(column, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("width")
        floatAdapter.toJson(writer, column!!.width)
        writer.name("blocks")
        listOfStringAdapter.toJson(writer, column.blocks)
        writer.endObject()
    }

    /**
     * 32 is 21 for "GeneratedJsonAdapter(", 10 for "PageColumn" and 1 for ")".
     */
    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("PageColumn")
            .append(')')
            .toString()
    }
}
