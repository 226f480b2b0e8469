package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaAccountmastheadusermodalInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaAccountmastheadusermodalInput_InputAdapter :
    JsonAdapter2<UserSettingOmaAccountmastheadusermodalInput> {
  /**
   * Any call throws IllegalStateException, since this input type is only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaAccountmastheadusermodalInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaAccountmastheadusermodalInput,
  ) {
    // A field not wrapped in Present is skipped entirely, so its key is left out of the output
    // rather than sent.
    if (value.clickedonaccountbuttonbadge is Optional3.Present) {
      writer.name("clickedonaccountbuttonbadge")
      // UserSettingBooleanInput_InputAdapter writes the nested object. The caller must have opened
      // this object, because only names and values are written here.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.clickedonaccountbuttonbadge)
    }
    if (value.dismissedonboardingmessage is Optional3.Present) {
      writer.name("dismissedonboardingmessage")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dismissedonboardingmessage)
    }
  }
}
