/*
 * Converts DailyFiveCompletion to and from a JSON object with a single optional "headline" key
 * through Moshi's streaming API. Reading matches keys against an options table and hands the value
 * to a nullable string adapter. Writing always emits the key, even when the headline is null.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyFiveCompletionJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveCompletion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headline")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("DailyFiveCompletion").append(')')
  }

  override fun fromJson(reader: JsonReader): DailyFiveCompletion {
    reader.beginObject()
    var headline: String? = null
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0 is "headline" and -1 is any other key,
      // whose name and value are skipped. A repeated headline key keeps the last value.
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DailyFiveCompletion(
        headline = headline
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyFiveCompletion?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.endObject()
  }
}
