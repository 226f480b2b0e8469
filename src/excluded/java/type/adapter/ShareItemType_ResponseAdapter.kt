package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ShareItemType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object ShareItemType_ResponseAdapter : JsonAdapter2<ShareItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShareItemType {
    // Reads one string token; a JSON null throws at !! rather than becoming a constant.
    val s = reader.nextString()!!
    return ShareItemType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShareItemType
  ) {
    // Writes rawValue, the string form fromJson reads back.
    writer.value(value.rawValue)
  }
}
