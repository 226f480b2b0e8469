package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSynthvoicetestwebInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

public object UserSettingOmaSynthvoicetestwebInput_InputAdapter : JsonAdapter2<UserSettingOmaSynthvoicetestwebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSynthvoicetestwebInput {
    // Parsing is never valid for this type; the call throws without touching the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSynthvoicetestwebInput,
  ) {
    // Only a Present value produces output, so if neither field is Present the object is written
    // with no fields at all.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingBooleanInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingIntInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
