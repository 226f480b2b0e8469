package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.String

/**
 * Moshi's generated adapter of [LoginError] (@JsonClass(generateAdapter = true)). The class holds
 * no properties, so every name of the error's object is skipped and nothing is written.
 */
public class LoginErrorJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi,
) : JsonAdapter<LoginError>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("LoginError").append(')') }

  override fun fromJson(reader: JsonReader): LoginError {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginError()
  }

  override fun toJson(writer: JsonWriter, value_: LoginError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
