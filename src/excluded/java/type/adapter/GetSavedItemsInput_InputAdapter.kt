package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.GetSavedItemsInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Serialize-only adapter: fromJson always throws, since this input type is only written, never
 * read from a response.
 */
object GetSavedItemsInput_InputAdapter : JsonAdapter2<GetSavedItemsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSavedItemsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSavedItemsInput
  ) {
    // Writes name/value pairs only; the caller opens and closes the object. Absent fields leave
    // their key out entirely.
    if (value.first is Optional3.Present) {
      writer.name("first")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER).toJson(writer,
          customScalarAdapters, value.first)
    }

    if (value.after is Optional3.Present) {
      writer.name("after")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.after)
    }

    if (value.orderBy is Optional3.Present) {
      writer.name("orderBy")
      JsonAdapters2.toBufferedAdapter(
          JsonAdapters2.toNullableAdapter(SavedItemOrderByInput_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.orderBy)
    }

    // itemTypes is a nullable list whose elements are written with the enum's response adapter.
    if (value.itemTypes is Optional3.Present) {
      writer.name("itemTypes")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(
          SavedItemType_ResponseAdapter))).toJson(writer, customScalarAdapters, value.itemTypes)
    }
  }
}
