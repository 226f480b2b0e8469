/*
 * Converts a link response to and from LinkResponse, which holds a "data" object parsed by the
 * LinkResponseData adapter and a "meta" object parsed by the LinkResponseMeta adapter. Both
 * adapters are fetched from Moshi when this adapter is built. Either key may be null or absent, in
 * which case null is passed to the constructor; there is no mask and no reflective path.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [LinkResponse] (@JsonClass(generateAdapter = true)). */
internal class LinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * Fetched once here and reused by every fromJson and toJson call.
   */
  private val nullableLinkResponseDataAdapter: JsonAdapter<LinkResponseData?> =
      moshi.adapter(LinkResponseData::class.java, emptySet(), "data")

  private val nullableLinkResponseMetaAdapter: JsonAdapter<LinkResponseMeta?> =
      moshi.adapter(LinkResponseMeta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("LinkResponse").append(')') }

  override fun fromJson(reader: JsonReader): LinkResponse {
    var data: LinkResponseData? = null
    var meta: LinkResponseMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableLinkResponseDataAdapter.fromJson(reader)
        1 -> meta = nullableLinkResponseMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys were skipped, so only data and meta reach the constructor.
    return LinkResponse(
        data = data,
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are passed to the writer; with its default settings, a null value drops its name
    // from the output.
    writer.beginObject()
    writer.name("data")
    nullableLinkResponseDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableLinkResponseMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
