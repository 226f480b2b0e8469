package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaCooksharelinktooltipwebInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaCooksharelinktooltipwebInput_InputAdapter :
    JsonAdapter2<UserSettingOmaCooksharelinktooltipwebInput> {
  /**
   * Reading is never supported, and any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaCooksharelinktooltipwebInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaCooksharelinktooltipwebInput,
  ) {
    // A field outside Present writes neither a name nor a value, so its key is absent from the
    // output.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      // dismissed uses the Boolean-setting adapter, while viewcount below uses the Int one. The
      // two adapters are not interchangeable.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingIntInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
