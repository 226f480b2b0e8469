/*
 * Writes a GetSavedItemsInput as GraphQL input fields, emitting first, after, orderBy and
 * itemTypes in that order, each only when it is Optional.Present. It writes names and values but
 * never opens or closes an object, so the caller must already be inside one.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.GetSavedItemsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object GetSavedItemsInput_InputAdapter : Adapter<GetSavedItemsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSavedItemsInput {
    // Input types are only sent, never parsed, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSavedItemsInput
  ) {
    // Absent fields are skipped entirely, while Present(null) still writes the name followed by
    // null through the nullable adapter.
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.first)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.after)
    }

    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      SavedItemOrderByInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.orderBy)
    }

    if (value.itemTypes is Optional.Present) {
      writer.name("itemTypes")
      // Each list element is written by SavedItemType_ResponseAdapter as its raw string.
      SavedItemType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.itemTypes)
    }
  }
}
