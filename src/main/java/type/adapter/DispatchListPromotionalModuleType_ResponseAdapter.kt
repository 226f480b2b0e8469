/*
 * A stateless object adapter translates DispatchListPromotionalModuleType to and from JSON
 * strings, using safeValueOf for reading and rawValue for writing.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.DispatchListPromotionalModuleType

public object DispatchListPromotionalModuleType_ResponseAdapter : Adapter<DispatchListPromotionalModuleType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DispatchListPromotionalModuleType {
    // It consumes exactly one string token, and the !! rejects a null from nextString with a
    // NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return DispatchListPromotionalModuleType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DispatchListPromotionalModuleType,
  ) {
    writer.value(value.rawValue)
  }
}
