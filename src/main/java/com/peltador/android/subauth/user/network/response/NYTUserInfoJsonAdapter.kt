/*
 * Reads and writes NYTUserInfo, an object with a required string email and a required long userId.
 * The two keys may come in any order and unknown keys are skipped; the value is built only after
 * the closing brace, once both are known.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [NYTUserInfo] (@JsonClass(generateAdapter = true)). */
public class NYTUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NYTUserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "userId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "userId")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("NYTUserInfo").append(')') }

  override fun fromJson(reader: JsonReader): NYTUserInfo {
    var email: String? = null
    var userId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws here with the field's name and reader path, before
        // the rest of the object is read.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object lacking both reports email first.
    return NYTUserInfo(
        email ?: throw Util.missingProperty("email", "email", reader),
        userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Writes both keys every time, email then userId.
   */
  override fun toJson(writer: JsonWriter, value_: NYTUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
