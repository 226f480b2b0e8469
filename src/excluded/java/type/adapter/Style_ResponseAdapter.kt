package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.Style
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object Style_ResponseAdapter : JsonAdapter2<Style> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style {
    // A JSON null throws at !!, so nullable fields need a nullable wrapper.
    val s = reader.nextString()!!
    return Style.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style
  ) {
    writer.value(value.rawValue)
  }
}
