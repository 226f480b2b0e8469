package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaEmailsignupdockInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaEmailsignupdockInput_InputAdapter :
    JsonAdapter2<UserSettingOmaEmailsignupdockInput> {
  /**
   * Reading this type always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaEmailsignupdockInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaEmailsignupdockInput,
  ) {
    // Each key is written only when its field is Present. With both fields absent, nothing is
    // written here at all.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      // The inner adapter is the Boolean-setting one, while viewcount below uses the Int-setting
      // adapter.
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
