/*
 * Reads and writes AcceptableTrackersDirectiveV2 as a JSON object with one key, value, holding an
 * AcceptableTracker that a child adapter from the Moshi instance handles. fromJson ignores any
 * other key and builds the directive only after the closing brace; toJson always emits exactly
 * that one key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AcceptableTracker
import com.peltador.android.subauth.core.purr.directive.PurrAcceptableTrackersDirectiveV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [AcceptableTrackersDirectiveV2] (@JsonClass(generateAdapter = true)). */
public class AcceptableTrackersDirectiveV2JsonAdapter(moshi: Moshi) : JsonAdapter<AcceptableTrackersDirectiveV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val acceptableTrackerAdapter: JsonAdapter<AcceptableTracker> =
      moshi.adapter(AcceptableTracker::class.java, emptySet(), "value")

  /**
   * The capacity 51 is the exact length of the result: 21 characters of prefix, 29 of the class
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("AcceptableTrackersDirectiveV2").append(')') }

  override fun fromJson(reader: JsonReader): AcceptableTrackersDirectiveV2 {
    var value: AcceptableTracker? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for value fails here at once; if value appears twice, the later one replaces
        // the earlier.
        0 -> value = acceptableTrackerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are left unread by selectName, so the name and then its whole value,
          // nested objects included, are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without value, such as {} or {"other":1}, fails here with a missing-property error
    // naming value.
    return AcceptableTrackersDirectiveV2(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AcceptableTrackersDirectiveV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    acceptableTrackerAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
