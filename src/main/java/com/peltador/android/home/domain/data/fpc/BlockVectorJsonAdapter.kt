/*
 * Reads and writes BlockVector as a JSON object with two optional list keys, columns and rows.
 * Each key is handled by a list adapter that Moshi builds from a parameterized List type. Unknown
 * keys are skipped on read, and an empty object yields a BlockVector with both lists null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlockVectorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockVector>() {
  private val options: JsonReader.Options = JsonReader.Options.of("columns", "rows")

  private val nullableListOfBlockColumnAdapter: JsonAdapter<List<BlockColumn>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlockColumn::class.java),
      emptySet(), "columns")

  private val nullableListOfBlockRowAdapter: JsonAdapter<List<BlockRow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BlockRow::class.java), emptySet(),
      "rows")

  /**
   * The capacity 33 is the exact result length: 21 for the prefix, 11 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("BlockVector").append(')') 
  }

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
    return BlockVector(
        columns = columns,
        rows = rows
    )
  }

  override fun toJson(writer: JsonWriter, value: BlockVector?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written; whether a null list appears in the output or is dropped
    // depends on the writer's serializeNulls setting.
    writer.name("columns")
    nullableListOfBlockColumnAdapter.toJson(writer, value.columns)
    writer.name("rows")
    nullableListOfBlockRowAdapter.toJson(writer, value.rows)
    writer.endObject()
  }
}
