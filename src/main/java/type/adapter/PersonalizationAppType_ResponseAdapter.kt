/*
 * Reads and writes PersonalizationAppType as a JSON string: fromJson passes the raw text to
 * safeValueOf, and toJson writes the value's rawValue back.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.PersonalizationAppType

public object PersonalizationAppType_ResponseAdapter : Adapter<PersonalizationAppType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizationAppType {
    // The !! turns a null from nextString into a NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return PersonalizationAppType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizationAppType,
  ) {
    writer.value(value.rawValue)
  }
}
