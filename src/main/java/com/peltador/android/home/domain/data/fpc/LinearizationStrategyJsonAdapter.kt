/*
 * Reads and writes LinearizationStrategy JSON, matching keys against a two-entry options table and
 * passing values to a String adapter and a List adapter from Moshi. Reading fails when type is
 * missing or null, while blocks stays null when absent. Writing emits both keys, with blocks
 * written even when it is null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinearizationStrategyJsonAdapter(moshi: Moshi) : JsonAdapter<LinearizationStrategy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "blocks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The parameterized type List<BlockLinearizationParams> makes Moshi supply a list adapter that
   * decodes each array element with the element class's adapter.
   */
  private val nullableListOfBlockLinearizationParamsAdapter:
      JsonAdapter<List<BlockLinearizationParams>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BlockLinearizationParams::class.java), emptySet(), "blocks")

  override fun fromJson(reader: JsonReader): LinearizationStrategy {
    var type: String? = null
    var blocks: List<BlockLinearizationParams>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type is rejected at once, and the error names both the property and its
        // JSON key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> blocks = nullableListOfBlockLinearizationParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required check, so a missing-type error only arises after the
    // whole object has been consumed.
    reader.endObject()
    return LinearizationStrategy(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        blocks = blocks
    )
  }

  override fun toJson(writer: JsonWriter, value: LinearizationStrategy?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("blocks")
    nullableListOfBlockLinearizationParamsAdapter.toJson(writer, value.blocks)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LinearizationStrategy").append(')') }
}
