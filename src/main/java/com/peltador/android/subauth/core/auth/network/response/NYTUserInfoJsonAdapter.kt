/*
 * Converts a user object to and from NYTUserInfo, reading "email" and "userId" through a single
 * nullable string adapter from Moshi. Unknown keys are skipped and missing ones stay null. The
 * constructor is called directly because neither property declares a default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [NYTUserInfo] (@JsonClass(generateAdapter = true)). */
public class NYTUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NYTUserInfo>() {
  /**
   * The JSON key is "userId" in camel case, unlike the "user_info" key under which a code-login
   * response holds this object.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "userId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("NYTUserInfo").append(')') }

  override fun fromJson(reader: JsonReader): NYTUserInfo {
    var email: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject requires the closing brace, so the reader is left positioned after this object.
    reader.endObject()
    return NYTUserInfo(
        email = email,
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value_: NYTUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
