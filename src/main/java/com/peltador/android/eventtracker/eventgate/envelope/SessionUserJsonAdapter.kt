/*
 * Reads and writes SessionUser as a JSON object with one numeric "id", using Moshi's adapter for
 * primitive long and skipping any other names.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SessionUserJsonAdapter(moshi: Moshi) : JsonAdapter<SessionUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  public override fun toString(): String = "GeneratedJsonAdapter(SessionUser)"

  public override fun fromJson(reader: JsonReader): SessionUser {
    var id: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id is rejected here; if "id" appears more than once, the last value is
        // kept.
        0 -> id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "id" never appeared, missingProperty throws instead of building a user.
    return SessionUser(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * A null value throws; wrap this adapter with nullSafe to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: SessionUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
