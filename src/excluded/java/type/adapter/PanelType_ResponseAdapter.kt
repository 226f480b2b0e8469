package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.PanelType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object PanelType_ResponseAdapter : JsonAdapter2<PanelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PanelType {
    // Reads a string token, forcing it non-null with !!, so a JSON null throws here.
    val s = reader.nextString()!!
    return PanelType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PanelType
  ) {
    writer.value(value.rawValue)
  }
}
