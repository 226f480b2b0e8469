/*
 * Converts PersonalizationDeviceType to and from a JSON string, looking up incoming text with
 * safeValueOf and writing outgoing values as their rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.PersonalizationDeviceType

public object PersonalizationDeviceType_ResponseAdapter : Adapter<PersonalizationDeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizationDeviceType {
    // If nextString yields null, the !! throws a NullPointerException here, so safeValueOf only
    // ever sees a string.
    val rawValue = reader.nextString()!!
    return PersonalizationDeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizationDeviceType,
  ) {
    writer.value(value.rawValue)
  }
}
