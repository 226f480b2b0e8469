package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemOrderByInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object SavedItemOrderByInput_ResponseAdapter : JsonAdapter2<SavedItemOrderByInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemOrderByInput {
    // A JSON null throws at !!; only string tokens are passed on to safeValueOf.
    val s = reader.nextString()!!
    return SavedItemOrderByInput.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemOrderByInput
  ) {
    // Also used for GetSavedItemsInput.orderBy, so this rawValue is what goes out in requests.
    writer.value(value.rawValue)
  }
}
