/*
 * Converts ContentSeries to and from a JSON object with two optional string fields using Moshi's
 * streaming reader and writer. fromJson matches keys against a prebuilt options table, fills local
 * variables and builds the model once the object ends. toJson writes the same two keys in a fixed
 * order.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentSeriesJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSeries>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is name and 1 is displayName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "displayName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): ContentSeries {
    var name: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, so unknown keys are skipped, while a
      // repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentSeries(
        name = name,
        displayName = displayName
    )
  }

  /**
   * A null model is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ContentSeries?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of the result: 21 characters for the prefix, 13 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ContentSeries").append(')')
    }
}
