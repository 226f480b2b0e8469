package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ColorContentType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object ColorContentType_ResponseAdapter : JsonAdapter2<ColorContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ColorContentType {
    // The !! turns a JSON null into a NullPointerException; nullable fields must wrap this adapter
    // in a nullable adapter.
    val s = reader.nextString()!!
    return ColorContentType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorContentType
  ) {
    writer.value(value.rawValue)
  }
}
