package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGetstartednowInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaGetstartednowInput_InputAdapter :
    JsonAdapter2<UserSettingOmaGetstartednowInput> {
  /**
   * Reading is unsupported here, and every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGetstartednowInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGetstartednowInput,
  ) {
    // Only Present fields are written, with dismissed before viewcount. The caller owns the
    // surrounding object.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      // viewcount goes through UserSettingIntInput_InputAdapter, unlike dismissed, which uses the
      // Boolean one.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingIntInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
