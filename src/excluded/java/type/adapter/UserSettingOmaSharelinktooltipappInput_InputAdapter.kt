package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSharelinktooltipappInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

public object UserSettingOmaSharelinktooltipappInput_InputAdapter : JsonAdapter2<UserSettingOmaSharelinktooltipappInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSharelinktooltipappInput {
    // Reading this type back is not supported, so any attempt to parse one fails at once with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSharelinktooltipappInput,
  ) {
    // A field is written only when its value is Present; otherwise both its name and its value are
    // left out of the object.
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
