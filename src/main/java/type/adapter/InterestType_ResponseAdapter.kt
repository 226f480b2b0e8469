/*
 * Turns a JSON string into an InterestType through InterestType.safeValueOf and writes an
 * InterestType back as its rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.InterestType

public object InterestType_ResponseAdapter : Adapter<InterestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InterestType {
    // The !! makes a null from nextString fail here rather than reach safeValueOf.
    val rawValue = reader.nextString()!!
    return InterestType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InterestType,
  ) {
    writer.value(value.rawValue)
  }
}
