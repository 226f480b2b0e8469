/*
 * Reads and writes ChannelCategory as a JSON object with "name" and "channels". fromJson takes the
 * fields in any order, skips unknown names, and builds the category only after the object closes.
 * toJson writes both fields in that fixed order.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [ChannelCategory] (@JsonClass(generateAdapter = true)). */
public class ChannelCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelCategory>() {
  /**
   * This order sets selectName's results: "name" gives 0 and "channels" gives 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "channels")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val listOfChannelAdapter: JsonAdapter<List<Channel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(), "channels")

  /**
   * A capacity of 37 fits the whole text: 21 characters for the prefix, 15 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ChannelCategory").append(')') }

  override fun fromJson(reader: JsonReader): ChannelCategory {
    var name: String? = null
    var channels: List<Channel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once. An absent field is caught only after the
        // object ends, by missingProperty. A repeated name keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> channels = listOfChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelCategory(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelCategory?) {
    // Only non-null values are written; a null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("channels")
    listOfChannelAdapter.toJson(writer, value_.channels)
    writer.endObject()
  }
}
