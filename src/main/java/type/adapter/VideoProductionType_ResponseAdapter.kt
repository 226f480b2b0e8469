/*
 * Converts the VideoProductionType enum to and from its JSON string for Apollo: reading maps the
 * string through safeValueOf, and writing emits rawValue; the custom scalar adapters go unused.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.VideoProductionType

public object VideoProductionType_ResponseAdapter : Adapter<VideoProductionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoProductionType {
    // The !! makes a null read throw instead of yielding a null type.
    val rawValue = reader.nextString()!!
    return VideoProductionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoProductionType,
  ) {
    writer.value(value.rawValue)
  }
}
