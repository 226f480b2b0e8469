/*
 * Maps the JSON object {"clientId": "..."} to LireSSOResponse.Config and back. This is the
 * innermost level of the SSO response, and the Google sign-in helper reads its client id when it
 * builds its sign-in options.
 */
package com.peltador.android.subauth.credentialmanager.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LireSSOResponse.Config; its one field, clientId, is required.
 */
class LireSSOResponse_ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LireSSOResponse.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clientId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

  override fun fromJson(reader: JsonReader): LireSSOResponse.Config {
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once; names other than "clientId" fall to the -1 branch and are
        // skipped together with their values.
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking "clientId" throws here, after endObject, so the reader has consumed the
    // whole object before the error surfaces.
    return LireSSOResponse.Config(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LireSSOResponse.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value_.clientId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LireSSOResponse.Config)"
}
