/*
 * Reads and writes BlockColumn as a JSON object with Moshi. fromJson collects each known field
 * into a local, skips unknown names, then builds the column once the object ends. toJson writes
 * all six fields in a fixed order. Both go through per-type delegate adapters that are resolved
 * once from the Moshi instance at construction.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockColumnJsonAdapter(moshi: Moshi) : JsonAdapter<BlockColumn>() {
  /**
   * selectName returns the index of a matched name in this list, so the when branches in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("width", "items",
      "itemPlacements", "itemOptions", "mediaOptions", "format")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "width")

  /**
   * Int::class.javaObjectType asks for boxed Integer elements, since a List's type argument must
   * be an object type.
   */
  private val listOfNullableIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "items")

  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "itemPlacements")

  private val listOfNullableItemOptionAdapter: JsonAdapter<List<ItemOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),
      emptySet(), "itemOptions")

  private val listOfNullableMediaOptionAdapter: JsonAdapter<List<MediaOption>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java),
      emptySet(), "mediaOptions")

  private val nullableColumnFormatAdapter: JsonAdapter<ColumnFormat?> =
      moshi.adapter(ColumnFormat::class.java, emptySet(), "format")

  /**
   * Keys may appear in any order, and a repeated key overwrites the earlier value. An explicit
   * JSON null for width, items, itemOptions or mediaOptions fails at once with unexpectedNull. A
   * missing key fails only after the whole object is read, with missingProperty.
   */
  override fun fromJson(reader: JsonReader): BlockColumn {
    var width: Float? = null
    var items: List<Int>? = null
    var itemPlacements: List<Int>? = null
    var itemOptions: List<ItemOption>? = null
    var mediaOptions: List<MediaOption>? = null
    var format: ColumnFormat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> width = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("width", "width", reader)
        1 -> items = listOfNullableIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        // itemPlacements and format accept both null and absence, and then stay null.
        2 -> itemPlacements = nullableListOfNullableIntAdapter.fromJson(reader)
        3 -> itemOptions = listOfNullableItemOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemOptions", "itemOptions", reader)
        4 -> mediaOptions = listOfNullableMediaOptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mediaOptions", "mediaOptions", reader)
        5 -> format = nullableColumnFormatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"width":1.5,"items":[3,4],"itemOptions":[],"mediaOptions":[]} yields a column with
    // null placements and null format, so its slots use the column's own options.
    return BlockColumn(
        width ?: throw Util.missingProperty("width", "width", reader),
        items ?: throw Util.missingProperty("items", "items", reader),
        itemPlacements,
        itemOptions ?: throw Util.missingProperty("itemOptions", "itemOptions",
            reader),
        mediaOptions ?: throw Util.missingProperty("mediaOptions", "mediaOptions",
            reader),
        format)
  }

  /**
   * A null value is rejected rather than written as JSON null, and nullSafe() wraps the adapter to
   * allow it.
   */
  override fun toJson(writer: JsonWriter, value: BlockColumn?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    floatAdapter.toJson(writer, value.width)
    writer.name("items")
    listOfNullableIntAdapter.toJson(writer, value.items)
    writer.name("itemPlacements")
    nullableListOfNullableIntAdapter.toJson(writer, value.itemPlacements)
    writer.name("itemOptions")
    listOfNullableItemOptionAdapter.toJson(writer, value.itemOptions)
    writer.name("mediaOptions")
    listOfNullableMediaOptionAdapter.toJson(writer, value.mediaOptions)
    writer.name("format")
    nullableColumnFormatAdapter.toJson(writer, value.format)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(BlockColumn): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BlockColumn").append(')')
  }
}
