/*
 * Maps ColumnFormat to and from a JSON object whose ten keys are all optional: an absent key or a
 * JSON null leaves the matching property null. Delegate adapters are looked up once per value type
 * in the constructor and shared between keys of that type, so the three string keys use one
 * adapter and the four integer keys another. fromJson fills locals while walking the object and
 * builds the result after endObject. toJson writes every key in the same order as the options
 * list.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColumnFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ColumnFormat>() {
  /**
   * Branch numbers in fromJson are indexes into this list, so the list and the branches must stay
   * in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "itemWidth", "rowCount",
      "scrolling", "verticalAlignment", "inset", "itemSpacing", "rowSpacing", "itemOptions",
      "mediaOptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * The boxed Float type lets a JSON null come back as null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "itemWidth")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rowCount")

  /**
   * The declared type allows a null list, as ColumnFormat declares it; its entries are not null.
   */
  private val nullableListOfNullableItemOptionAdapter: JsonAdapter<List<ItemOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java),
      emptySet(), "itemOptions")

  private val nullableListOfNullableMediaOptionAdapter: JsonAdapter<List<MediaOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java),
      emptySet(), "mediaOptions")

  /**
   * The capacity 34 is the exact result length: 21 for the prefix, 12 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ColumnFormat").append(')') 
  }

  override fun fromJson(reader: JsonReader): ColumnFormat {
    var type: String? = null
    var itemWidth: Float? = null
    var rowCount: Int? = null
    var scrolling: String? = null
    var verticalAlignment: String? = null
    var inset: Int? = null
    var itemSpacing: Int? = null
    var rowSpacing: Int? = null
    var itemOptions: List<ItemOption>? = null
    var mediaOptions: List<MediaOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When a key appears more than once, the last value wins, because each branch only
        // reassigns its local.
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> itemWidth = nullableFloatAdapter.fromJson(reader)
        2 -> rowCount = nullableIntAdapter.fromJson(reader)
        3 -> scrolling = nullableStringAdapter.fromJson(reader)
        4 -> verticalAlignment = nullableStringAdapter.fromJson(reader)
        5 -> inset = nullableIntAdapter.fromJson(reader)
        6 -> itemSpacing = nullableIntAdapter.fromJson(reader)
        7 -> rowSpacing = nullableIntAdapter.fromJson(reader)
        // Each list element is read by the element adapter that Moshi resolves for ItemOption, and
        // an exception there ends the whole read.
        8 -> itemOptions = nullableListOfNullableItemOptionAdapter.fromJson(reader)
        9 -> mediaOptions = nullableListOfNullableMediaOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the unrecognized key and skipValue consumes
          // its whole value, including nested objects or arrays, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ColumnFormat(
        type = type,
        itemWidth = itemWidth,
        rowCount = rowCount,
        scrolling = scrolling,
        verticalAlignment = verticalAlignment,
        inset = inset,
        itemSpacing = itemSpacing,
        rowSpacing = rowSpacing,
        itemOptions = itemOptions,
        mediaOptions = mediaOptions
    )
  }

  override fun toJson(writer: JsonWriter, value: ColumnFormat?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("itemWidth")
    nullableFloatAdapter.toJson(writer, value.itemWidth)
    writer.name("rowCount")
    nullableIntAdapter.toJson(writer, value.rowCount)
    writer.name("scrolling")
    nullableStringAdapter.toJson(writer, value.scrolling)
    writer.name("verticalAlignment")
    nullableStringAdapter.toJson(writer, value.verticalAlignment)
    writer.name("inset")
    nullableIntAdapter.toJson(writer, value.inset)
    writer.name("itemSpacing")
    nullableIntAdapter.toJson(writer, value.itemSpacing)
    writer.name("rowSpacing")
    nullableIntAdapter.toJson(writer, value.rowSpacing)
    writer.name("itemOptions")
    nullableListOfNullableItemOptionAdapter.toJson(writer, value.itemOptions)
    writer.name("mediaOptions")
    nullableListOfNullableMediaOptionAdapter.toJson(writer, value.mediaOptions)
    writer.endObject()
  }
}
