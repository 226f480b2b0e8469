package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object SavedItemType_ResponseAdapter : JsonAdapter2<SavedItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemType {
    // A null token throws at !!; nullable list elements would need a nullable wrapper.
    val s = reader.nextString()!!
    return SavedItemType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemType
  ) {
    // Also writes each element of GetSavedItemsInput.itemTypes, as its rawValue string.
    writer.value(value.rawValue)
  }
}
