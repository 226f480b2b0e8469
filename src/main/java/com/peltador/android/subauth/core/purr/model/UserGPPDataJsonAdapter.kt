/*
 * Converts UserGPPData to and from a two-field JSON object by handing each field to a Moshi
 * adapter built once in the constructor. Reading matches keys against a prebuilt option list and
 * skips unknown keys. It throws on an explicit null or a missing field. Writing emits both fields
 * in a fixed order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
class UserGPPDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserGPPData>() {
  /**
   * Key order fixes the indexes selectName returns: 0 for encodedString, 1 for mobileData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encodedString", "mobileData")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "encodedString")

  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "mobileData")

  override fun fromJson(reader: JsonReader): UserGPPData {
    var encodedString: String? = null
    var mobileData: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key yields -1; both its name and its value must be skipped so the reader
          // reaches the next pair.
          reader.skipName();reader.skipValue()}
        0 -> encodedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodedString",
            "encodedString", reader)
        1 -> mobileData= mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileData",
            "mobileData", reader)
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, while a key never seen throws here.
    return UserGPPData(
        encodedString = encodedString ?: throw Util.missingProperty("encodedString", "encodedString",
            reader),
        mobileData = mobileData ?: throw Util.missingProperty("mobileData", "mobileData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserGPPData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedString")
    stringAdapter.toJson(writer, value.encodedString)

    writer.name("mobileData")
    mapOfStringNullableAnyAdapter.toJson(writer, value.mobileData)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserGPPData").append(')')
  }
}
