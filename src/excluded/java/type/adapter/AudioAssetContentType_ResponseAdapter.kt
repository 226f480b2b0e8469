package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.AudioAssetContentType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object AudioAssetContentType_ResponseAdapter : JsonAdapter2<AudioAssetContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudioAssetContentType {
    // The result of nextString is forced with !!, so a JSON null here throws instead of becoming a
    // constant.
    val s = reader.nextString()!!
    return AudioAssetContentType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudioAssetContentType
  ) {
    writer.value(value.rawValue)
  }
}
