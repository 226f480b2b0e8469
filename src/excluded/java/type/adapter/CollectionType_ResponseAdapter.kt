package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CollectionType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object CollectionType_ResponseAdapter : JsonAdapter2<CollectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionType {
    val s = reader.nextString()!!
    return CollectionType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionType
  ) {
    // Emits rawValue, the same string form that fromJson reads back and passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
