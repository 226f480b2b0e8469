/*
 * Converts Item to and from JSON, mapping each JSON key to a property through a fixed options
 * table and handing each value to a per-type adapter obtained from Moshi at construction. Reading
 * gathers fields in locals and builds the Item once the object closes, failing if "item" was
 * absent or null. Writing always emits all four keys in table order, nulls included.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson, so 0 is "item" and 3
   * is "part"; reordering it would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "placement", "copy", "part")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "itemIndex")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "itemPlacement")

  private val nullableItemOptionAdapter: JsonAdapter<ItemOption?> = moshi.adapter(ItemOption::class.java, emptySet(), "copyItemOption")

  private val nullableMediaPartAdapter: JsonAdapter<MediaPart?> = moshi.adapter(MediaPart::class.java, emptySet(),
      "mediaPart")

  override fun fromJson(reader: JsonReader): Item {
    // Locals start null so a key absent from the JSON can be told apart after the loop; a repeated
    // key keeps its last value.
    var itemIndex: Int? = null
    var itemPlacement: Int? = null
    var copyItemOption: ItemOption? = null
    var mediaPart: MediaPart? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIndex", "item",
            reader)
        1 -> itemPlacement = nullableIntAdapter.fromJson(reader)
        2 -> copyItemOption = nullableItemOptionAdapter.fromJson(reader)
        3 -> mediaPart = nullableMediaPartAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, so extra fields in the input
          // do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only itemIndex is enforced here; the three optional properties stay null when their keys
    // were missing.
    return Item(
        itemIndex = itemIndex ?: throw Util.missingProperty("itemIndex", "item", reader),
        itemPlacement = itemPlacement,
        copyItemOption = copyItemOption,
        mediaPart = mediaPart
    )
  }

  override fun toJson(writer: JsonWriter, value: Item?) {
    // Null is rejected outright; wrapping this adapter with nullSafe() is how a nullable Item gets
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    intAdapter.toJson(writer, value.itemIndex)
    writer.name("placement")
    nullableIntAdapter.toJson(writer, value.itemPlacement)
    writer.name("copy")
    nullableItemOptionAdapter.toJson(writer, value.copyItemOption)
    writer.name("part")
    nullableMediaPartAdapter.toJson(writer, value.mediaPart)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }
}
