/*
 * Reads and writes PackageColumn JSON: keys are matched by index against a three-entry options
 * table, and each value goes to a Float, nullable Int or List<Item> adapter from Moshi. Both width
 * and items are required, so the column fails to parse if either is missing or null, while
 * reduceRightGutter may be absent. Nested items are decoded by the adapter Moshi holds for Item.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageColumnJsonAdapter(moshi: Moshi) : JsonAdapter<PackageColumn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "reduceRightGutter",
      "items")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "columnWidth")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reduceRightGutter")

  /**
   * This List<Item> adapter reads a JSON array element by element through Moshi's adapter for
   * Item.
   */
  private val listOfNullableItemAdapter: JsonAdapter<List<Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): PackageColumn {
    var columnWidth: Float? = null
    var reduceRightGutter: Int? = null
    var items: List<Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> columnWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columnWidth",
            "width", reader)
        1 -> reduceRightGutter = nullableIntAdapter.fromJson(reader)
        // An explicit null array fails here, while an empty array is accepted and gives a column
        // with no items.
        2 -> items = listOfNullableItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"width":0.5,"items":[]} yields columnWidth 0.5, reduceRightGutter null and an
    // empty items list.
    return PackageColumn(
        columnWidth = columnWidth ?: throw Util.missingProperty("columnWidth", "width", reader),
        reduceRightGutter = reduceRightGutter,
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PackageColumn?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    floatAdapter.toJson(writer, value.columnWidth)
    writer.name("reduceRightGutter")
    nullableIntAdapter.toJson(writer, value.reduceRightGutter)
    writer.name("items")
    listOfNullableItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PackageColumn").append(')') }
}
