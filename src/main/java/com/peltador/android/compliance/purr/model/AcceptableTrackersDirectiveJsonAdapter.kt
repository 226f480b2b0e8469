/*
 * Reads and writes AcceptableTrackersDirective as a JSON object with one "value" key, and hands
 * the enum itself to the AcceptableTracker adapter obtained from Moshi. Unknown keys are skipped,
 * and a null or missing value makes the read fail.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AcceptableTracker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AcceptableTrackersDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptableTrackersDirective>() {
  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val acceptableTrackerAdapter: JsonAdapter<AcceptableTracker> =
      moshi.adapter(AcceptableTracker::class.java, emptySet(), "value")

  override fun toString(): String {
    val string = StringBuilder(49)
    string.append("GeneratedJsonAdapter(")
    string.append("AcceptableTrackersDirective")
    string.append(')')
    return string.toString()
  }
  override fun fromJson(reader: JsonReader): AcceptableTrackersDirective {
    var value: AcceptableTracker? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // VALUE (0)
        0 -> {
          // If "value" appears twice, the later one overwrites the earlier one; an explicit JSON
          // null throws instead.
          value = acceptableTrackerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
              "value", reader)
        }
      }
    }
    reader.endObject()
    // An object without a "value" key reaches this point with value still null, so the
    // missing-property error is thrown.
    return AcceptableTrackersDirective(
        value = value ?: throw Util.missingProperty("value_", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value: AcceptableTrackersDirective?) {
    // A null directive throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    acceptableTrackerAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
