/*
 * Converts the data part of a link response to and from LinkResponseData, whose one JSON key is
 * "subscription_id". Instead of passing the value to a constructor, fromJson builds the object
 * with no arguments and then assigns subscriptionId, but only if the key was present.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.String

/** Moshi's generated adapter of [LinkResponseData] (@JsonClass(generateAdapter = true)). */
internal class LinkResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscription_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subscriptionId")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("LinkResponseData").append(')') }

  override fun fromJson(reader: JsonReader): LinkResponseData {
    var subscriptionId: String? = null
    // Tells an absent key apart from an explicit JSON null, which the value alone cannot do.
    var subscriptionIdSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionId = nullableStringAdapter.fromJson(reader)
          subscriptionIdSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LinkResponseData()
    // Example: {"subscription_id":null} sets null, while {} keeps whatever the no-argument
    // constructor put there.
    result.subscriptionId = if (subscriptionIdSet) subscriptionId else result.subscriptionId
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LinkResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under the JSON name, not the property name.
    writer.name("subscription_id")
    nullableStringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }
}
