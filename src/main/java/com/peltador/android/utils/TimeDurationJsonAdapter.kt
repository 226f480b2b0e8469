/*
 * Reads and writes a TimeDuration as a JSON object with "duration" and "unit" fields, passing each
 * value to the adapter Moshi supplies for Long or TimeUnit. Reading matches each name to an index
 * in options, skips unknown names and rejects a field that is null or absent. Writing throws on a
 * null value, so callers with nullable values wrap the adapter in nullSafe().
 */
package com.peltador.android.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.String

/** Moshi's generated adapter of [TimeDuration] (@JsonClass(generateAdapter = true)). */
public class TimeDurationJsonAdapter(moshi: Moshi) : JsonAdapter<TimeDuration>() {
  /**
   * The order of these names fixes what selectName returns: 0 for "duration", 1 for "unit" and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "unit")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "duration")

  private val timeUnitAdapter: JsonAdapter<TimeUnit> =
      moshi.adapter(TimeUnit::class.java, emptySet(), "unit")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("TimeDuration").append(')') }

  override fun fromJson(reader: JsonReader): TimeDuration {
    var duration: Long? = null
    var unit: TimeUnit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails after the loop; a repeated
        // key keeps its last value.
        0 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
        1 -> unit = timeUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"duration":5} with no "unit" throws the missing-property error for unit.
    return TimeDuration(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimeDuration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("unit")
    timeUnitAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
