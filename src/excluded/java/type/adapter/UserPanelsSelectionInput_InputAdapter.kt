package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserPanelsSelectionInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserPanelsSelectionInput_InputAdapter : JsonAdapter2<UserPanelsSelectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPanelsSelectionInput {
    // Input-only: reading this type from a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPanelsSelectionInput
  ) {
    // panels is required, so its key is always written, unlike override.
    writer.name("panels")
    JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER).toJson(writer, customScalarAdapters,
        value.panels)
    // An Absent override leaves the key out; the caller still opens and closes the object.
    if (value.override is Optional3.Present) {
      writer.name("override")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserPanelsSelectionOverride_InputAdapter))).toJson(writer, customScalarAdapters, value.override)
    }
  }
}
