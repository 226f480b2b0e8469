package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSharelinktooltipwebInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

public object UserSettingOmaSharelinktooltipwebInput_InputAdapter : JsonAdapter2<UserSettingOmaSharelinktooltipwebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSharelinktooltipwebInput {
    // This adapter only writes; parsing one from JSON always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSharelinktooltipwebInput,
  ) {
    // Name and value are emitted together and only for a Present value, so a field that is not
    // Present leaves no key at all in the output.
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
