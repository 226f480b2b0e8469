/*
 * Converts UserTCFData to and from a JSON object with three required members: two strings and a
 * free-form preferences map. fromJson gathers them in any order and skips unknown keys. It throws
 * if any member is null or missing. toJson writes the three members in a fixed order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [UserTCFData] (@JsonClass(generateAdapter = true)). */
internal class UserTCFDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserTCFData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tcString", "addtlConsent", "preferences")

  /**
   * One string adapter serves both tcString and addtlConsent; the name passed here is used only to
   * describe a failed lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "tcString")

  /**
   * Values go through Moshi's adapter for Any, so nested objects become maps, arrays become lists
   * and numbers become doubles. For example, {"1":true,"2":3} reads as true and 3.0.
   */
  private val mapOfStringAndAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "preferences")

  /**
   * Capacity 33 is 21 for the prefix, 11 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("UserTCFData").append(')') }

  override fun fromJson(reader: JsonReader): UserTCFData {
    var tcString: String? = null
    var addtlConsent: String? = null
    var preferences: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tcString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcString", "tcString", reader)
        1 -> addtlConsent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addtlConsent", "addtlConsent", reader)
        // An empty object is accepted and gives an empty map; only null or an absent key fails.
        2 -> preferences = mapOfStringAndAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferences", "preferences", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTCFData(
        tcString = tcString ?: throw Util.missingProperty("tcString", "tcString", reader),
        addtlConsent = addtlConsent ?: throw Util.missingProperty("addtlConsent", "addtlConsent", reader),
        preferences = preferences ?: throw Util.missingProperty("preferences", "preferences", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserTCFData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tcString")
    stringAdapter.toJson(writer, value_.tcString)
    writer.name("addtlConsent")
    stringAdapter.toJson(writer, value_.addtlConsent)
    writer.name("preferences")
    mapOfStringAndAnyAdapter.toJson(writer, value_.preferences)
    writer.endObject()
  }
}
