/*
 * Converts a cookie object to and from NYTCookie. Both "name" and "value" are read and written
 * through one nullable string adapter from Moshi. Other keys are skipped, and an absent key leaves
 * its property null, since the constructor is called directly with no defaults.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [NYTCookie] (@JsonClass(generateAdapter = true)). */
public class NYTCookieJsonAdapter(moshi: Moshi) : JsonAdapter<NYTCookie>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Capacity 31: a 21-character prefix, the 9-character name and the closing parenthesis.
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("NYTCookie").append(')') }

  override fun fromJson(reader: JsonReader): NYTCookie {
    var name: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the last value read wins.
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NYTCookie(
        name = name,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: NYTCookie?) {
    // A null cookie throws here; only the fields inside it may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
