/*
 * Reads a SharePlatform from one JSON string via safeValueOf and writes it as its rawValue string,
 * keeping no state.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SharePlatform
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SharePlatform_ResponseAdapter : Adapter<SharePlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharePlatform {
    // If the reader yields null, the !! throws before safeValueOf is called.
    val s = reader.nextString()!!
    return SharePlatform.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharePlatform
  ) {
    writer.value(value.rawValue)
  }
}
