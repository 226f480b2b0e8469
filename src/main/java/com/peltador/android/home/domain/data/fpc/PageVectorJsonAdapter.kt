/*
 * Converts PageVector to and from a JSON object with Moshi. Each list has its own nullable
 * adapter. Reading fills two locals key by key and builds the vector after endObject. Writing
 * emits columns and then rows. No key is required, so missing keys leave a field null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PageVectorJsonAdapter(moshi: Moshi) : JsonAdapter<PageVector>() {
    /**
     * Index 0 maps to columns and 1 to rows in fromJson; keep the order matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "rows")
    private val nullableListOfPageColumnAdapter: JsonAdapter<List<PageColumn>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PageColumn::class.java), emptySet(), "columns")
    private val nullableListOfPageRowAdapter: JsonAdapter<List<PageRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PageRow::class.java), emptySet(), "rows")

    override fun fromJson(reader: JsonReader): PageVector {
        var columns: List<PageColumn>? = null
        var rows: List<PageRow>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> columns = nullableListOfPageColumnAdapter.fromJson(reader)
                1 -> rows = nullableListOfPageRowAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: {} or {"rows":null} both give PageVector(null, null), with no error.
        return PageVector(
                columns,
                rows
        )
    }

    /**
     * A null vector throws; wrap the adapter with nullSafe to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: PageVector?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columns")
        nullableListOfPageColumnAdapter.toJson(writer, value_.columns)
        writer.name("rows")
        nullableListOfPageRowAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PageVector"})"
    }
}
