/*
 * Reads PanelType from a JSON string through safeValueOf and writes it back as its rawValue
 * string.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.PanelType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object PanelType_ResponseAdapter : Adapter<PanelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanelType {
    // Fails with a NullPointerException at the !! when the reader returns null.
    val s = reader.nextString()!!
    return PanelType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PanelType
  ) {
    writer.value(value.rawValue)
  }
}
