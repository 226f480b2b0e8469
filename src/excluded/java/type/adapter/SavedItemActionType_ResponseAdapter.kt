package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemActionType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object SavedItemActionType_ResponseAdapter : JsonAdapter2<SavedItemActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemActionType {
    // A JSON null fails at !!, so this adapter alone cannot read a nullable field.
    val s = reader.nextString()!!
    return SavedItemActionType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemActionType
  ) {
    // Writes rawValue, the string form that fromJson reads back through safeValueOf.
    writer.value(value.rawValue)
  }
}
