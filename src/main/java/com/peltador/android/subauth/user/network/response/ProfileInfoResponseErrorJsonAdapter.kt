/*
 * Reads and writes ProfileInfoResponseError, whose five fields are all optional: httpCode and code
 * are nullable integers, while key, category and text are nullable strings. A missing key and a
 * JSON null both leave the field null, and unknown keys are skipped, so any object parses. toJson
 * writes all five names in a fixed order; whether null values appear depends on the writer's
 * serializeNulls setting.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [ProfileInfoResponseError] (@JsonClass(generateAdapter = true)). */
public class ProfileInfoResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileInfoResponseError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("httpCode", "code", "key", "category", "text")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null; this
   * one instance serves both integer fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "httpCode")

  /**
   * One nullable string adapter is shared by key, category and text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ProfileInfoResponseError").append(')') }

  override fun fromJson(reader: JsonReader): ProfileInfoResponseError {
    var httpCode: Int? = null
    var code: Int? = null
    var key: String? = null
    var category: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, including with null.
        0 -> httpCode = nullableIntAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        2 -> key = nullableStringAdapter.fromJson(reader)
        3 -> category = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional and must follow the constructor's order: httpCode, code, key,
    // category, text.
    return ProfileInfoResponseError(
        httpCode,
        code,
        key,
        category,
        text
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileInfoResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("httpCode")
    nullableIntAdapter.toJson(writer, value_.httpCode)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
