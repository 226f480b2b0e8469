/*
 * Maps a PageVector to and from a JSON object with optional "columns" and "rows" lists through
 * Moshi. Each list has its own delegate adapter, created once at construction. Neither field is
 * required, so an empty object reads as a PageVector with both lists null. Keys the reader does
 * not know are skipped.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PageVectorJsonAdapter(moshi: Moshi) : JsonAdapter<PageVector>() {
    /**
     * selectName returns 0 for "columns" and 1 for "rows", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "rows")

    private val nullableListOfPageColumnAdapter: JsonAdapter<List<PageColumn>?> =
            moshi.adapter<List<PageColumn>?>(Types.newParameterizedType(List::class.java, PageColumn::class.java),
            emptySet(), "columns")

    private val nullableListOfPageRowAdapter: JsonAdapter<List<PageRow>?> =
            moshi.adapter<List<PageRow>?>(Types.newParameterizedType(List::class.java, PageRow::class.java), emptySet(),
            "rows")

    override fun fromJson(reader: JsonReader): PageVector {
        var columns: List<PageColumn>? = null
        var rows: List<PageRow>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, and an explicit JSON null simply leaves that
            // list null.
            when (reader.selectName(options)) {
                0 -> columns = nullableListOfPageColumnAdapter.fromJson(reader)
                1 -> rows = nullableListOfPageRowAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is checked before construction, so missing keys reach PageVector as null.
        return PageVector(columns, rows)
    }

    override fun toJson(writer: JsonWriter, value: PageVector?) {
        // Null values are rejected here. To accept them, wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Both keys are always written in this order, even when a list is null.
        writer.name("columns")
        nullableListOfPageColumnAdapter.toJson(writer, value.columns)
        writer.name("rows")
        nullableListOfPageRowAdapter.toJson(writer, value.rows)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PageVector" + ")"
}
