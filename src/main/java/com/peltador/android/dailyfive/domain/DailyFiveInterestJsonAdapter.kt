/*
 * Converts DailyFiveInterest to and from JSON through Moshi, handing each field to a child adapter
 * taken from the same Moshi instance at construction. fromJson collects the three fields into
 * nullable locals while scanning keys and builds the object only after the whole JSON object is
 * read, so key order in the input does not matter. toJson writes kicker, headline and channels in
 * that fixed order.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyFiveInterestJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveInterest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kicker", "headline", "channels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kicker")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headline")

  private val listOfDailyFiveChannelAdapter: JsonAdapter<List<DailyFiveChannel>> =
      moshi.adapter(Types.newParameterizedType(
      List::class.java, DailyFiveChannel::class.java), emptySet(), "channels")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("DailyFiveInterest").append(')')
  }

  override fun fromJson(reader: JsonReader): DailyFiveInterest {
    reader.beginObject()
    var kicker: String? = null
    var headline: String? = null
    var channels: List<DailyFiveChannel>? = null
    while (reader.hasNext()) {
      // The index follows the order of options: 0 is kicker, 1 is headline and 2 is channels,
      // while -1 skips an unknown key together with its value.
      when (reader.selectName(options)) {
        // An explicit JSON null for kicker or channels throws at once, but an absent key is only
        // caught after the loop.
        0 -> kicker = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("kicker", "kicker", reader)
        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> channels = listOfDailyFiveChannelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"kicker":"Top","channels":[]} yields a null headline, but leaving out
    // "channels" throws a missing-property error.
    return DailyFiveInterest(
        kicker = kicker ?: throw Util.missingProperty("kicker", "kicker", reader),
        headline = headline,
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyFiveInterest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kicker")
    stringAdapter.toJson(writer, value.kicker)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("channels")
    listOfDailyFiveChannelAdapter.toJson(writer, value.channels)
    writer.endObject()
  }
}
