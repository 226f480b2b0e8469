package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaBottomsheetInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaBottomsheetInput_InputAdapter : JsonAdapter2<UserSettingOmaBottomsheetInput>
    {
  /**
   * Any call throws IllegalStateException, since this type is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaBottomsheetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaBottomsheetInput,
  ) {
    // Keys appear only for Present fields, in this order. An absent interacted or viewcount leaves
    // its key out.
    if (value.interacted is Optional3.Present) {
      writer.name("interacted")
      // Both fields use UserSettingIntInput_InputAdapter for the nested object.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingIntInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.interacted)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingIntInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
