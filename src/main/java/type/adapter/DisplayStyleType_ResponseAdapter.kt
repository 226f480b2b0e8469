/*
 * Encodes DisplayStyleType as its rawValue string and decodes strings through
 * DisplayStyleType.safeValueOf.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.DisplayStyleType

public object DisplayStyleType_ResponseAdapter : Adapter<DisplayStyleType> {
  /**
   * Nulls are not handled here, so a nullable field needs this adapter wrapped, for example with
   * nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayStyleType {
    val rawValue = reader.nextString()!!
    return DisplayStyleType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayStyleType,
  ) {
    writer.value(value.rawValue)
  }
}
