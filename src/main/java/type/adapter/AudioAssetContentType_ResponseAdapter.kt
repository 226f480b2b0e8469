/*
 * Converts AudioAssetContentType values to and from their JSON string form: fromJson reads one
 * string and hands it to safeValueOf, while toJson writes the value's rawValue back.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.AudioAssetContentType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object AudioAssetContentType_ResponseAdapter : Adapter<AudioAssetContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudioAssetContentType {
    // The !! throws a NullPointerException if the reader yields null.
    val s = reader.nextString()!!
    return AudioAssetContentType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioAssetContentType
  ) {
    writer.value(value.rawValue)
  }
}
