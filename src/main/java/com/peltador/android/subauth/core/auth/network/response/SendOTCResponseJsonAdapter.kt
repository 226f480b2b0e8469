/*
 * Reads and writes SendOTCResponse, delegating the data and meta objects to their own adapters.
 * fromJson records which keys appeared in a bit mask. When both appeared, it calls the normal
 * constructor. Otherwise it calls the default-argument constructor, which is looked up by
 * reflection once and cached, so absent fields get their declared defaults. toJson always writes
 * both keys, even when they are null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class SendOTCResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendOTCResponse>() {
  /**
   * Cached reflective constructor; Volatile makes one thread's lookup visible to other threads,
   * and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SendOTCResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val nullableSendOTCResponseDataAdapter: JsonAdapter<SendOTCResponseData?> =
      moshi.adapter<SendOTCResponseData?>(SendOTCResponseData::class.java, emptySet(), "data")

  private val nullableGenericLireResponseMetaAdapter: JsonAdapter<GenericLireResponseMeta?> =
      moshi.adapter<GenericLireResponseMeta?>(GenericLireResponseMeta::class.java, emptySet(),
      "meta")

  override fun fromJson(reader: JsonReader): SendOTCResponse {
    var data: SendOTCResponseData? = null
    var meta: GenericLireResponseMeta? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSendOTCResponseDataAdapter.fromJson(reader)
          // Clears bit 0 for data; bit 1 below marks meta.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          meta = nullableGenericLireResponseMetaAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is ...11100 in binary, so both low bits are cleared and every property was present; e.g.
    // only data present leaves -2, which takes the reflective path.
    if (mask0 == -4) {
      return SendOTCResponse(
          data = data,
          meta = meta
      )
    }
    // Missing properties fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<SendOTCResponse> = this.constructorRef
        ?: SendOTCResponse::class.java.getDeclaredConstructor(SendOTCResponseData::class.java,
            GenericLireResponseMeta::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with defaults; the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(data, meta, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SendOTCResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSendOTCResponseDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableGenericLireResponseMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendOTCResponse").append(')')
    }
}
