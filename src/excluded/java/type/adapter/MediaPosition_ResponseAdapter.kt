package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.MediaPosition
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object MediaPosition_ResponseAdapter : JsonAdapter2<MediaPosition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaPosition {
    // The !! makes a JSON null throw here; only string tokens are passed on to safeValueOf.
    val s = reader.nextString()!!
    return MediaPosition.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaPosition
  ) {
    writer.value(value.rawValue)
  }
}
