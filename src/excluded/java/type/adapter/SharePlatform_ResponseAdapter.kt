package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SharePlatform
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object SharePlatform_ResponseAdapter : JsonAdapter2<SharePlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharePlatform {
    // A JSON null throws at !!; wrap this adapter in a nullable adapter for nullable fields.
    val s = reader.nextString()!!
    return SharePlatform.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharePlatform
  ) {
    // Emits rawValue, matching the token fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
