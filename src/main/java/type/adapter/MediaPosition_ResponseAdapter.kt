/*
 * Encodes MediaPosition as a single JSON string: fromJson feeds the string it reads to
 * safeValueOf, and toJson emits rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.MediaPosition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object MediaPosition_ResponseAdapter : Adapter<MediaPosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaPosition {
    // Reading a null yields a NullPointerException from the !! before any lookup happens.
    val s = reader.nextString()!!
    return MediaPosition.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaPosition
  ) {
    writer.value(value.rawValue)
  }
}
