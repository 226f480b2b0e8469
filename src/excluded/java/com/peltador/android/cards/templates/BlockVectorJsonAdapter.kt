/*
 * Converts BlockVector objects to and from JSON objects holding optional columns and rows arrays,
 * delegating each list to a Moshi adapter built for a parameterized List type. Reading accepts the
 * keys in any order, skips unknown keys and leaves absent ones null; writing emits both keys every
 * time.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlockVectorJsonAdapter(moshi: Moshi) : JsonAdapter<BlockVector>() {
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "rows")
    /**
     * Types.newParameterizedType keeps the element type, so each array entry is decoded as a
     * BlockColumn rather than as an untyped map.
     */
    private val nullableListOfBlockColumnAdapter: JsonAdapter<List<BlockColumn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlockColumn::class.java),
      emptySet(), "columns")
    private val nullableListOfBlockRowAdapter: JsonAdapter<List<BlockRow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlockRow::class.java), emptySet(),
      "rows")

    override fun toString(): String = "GeneratedJsonAdapter(BlockVector)"

    override fun fromJson(reader: JsonReader): BlockVector {
        var columns: List<BlockColumn>? = null
        var rows: List<BlockRow>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> columns = nullableListOfBlockColumnAdapter.fromJson(reader)
                1 -> rows = nullableListOfBlockRowAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either list may be null; for example {"rows":[]} yields columns = null and an empty rows
        // list.
        return BlockVector(columns = columns, rows = rows)
    }

    override fun toJson(writer: JsonWriter, value: BlockVector?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("columns")
        nullableListOfBlockColumnAdapter.toJson(writer, value.columns)
        writer.name("rows")
        nullableListOfBlockRowAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}
