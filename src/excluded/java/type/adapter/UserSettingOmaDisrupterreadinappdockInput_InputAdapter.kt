package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaDisrupterreadinappdockInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaDisrupterreadinappdockInput_InputAdapter :
    JsonAdapter2<UserSettingOmaDisrupterreadinappdockInput> {
  /**
   * Any call throws IllegalStateException, since this input type is only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaDisrupterreadinappdockInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaDisrupterreadinappdockInput,
  ) {
    // Names are written without opening an object, so the caller must already be inside one.
    // Absent fields add nothing.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      // dismissed goes through the Boolean-setting adapter, and viewcount goes through the Int
      // one.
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
