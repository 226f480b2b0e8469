/*
 * Writes a UserSettingOmaAccountmastheadusermodalInput as JSON input fields, and reading one
 * throws. Each present field is delegated to UserSettingBooleanInput_InputAdapter, wrapped three
 * ways: obj() adds the nested braces, nullable() allows an explicit null and present() unwraps the
 * Optional.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaAccountmastheadusermodalInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaAccountmastheadusermodalInput_InputAdapter :
    Adapter<UserSettingOmaAccountmastheadusermodalInput> {
  /**
   * Any attempt to decode this type from a response fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaAccountmastheadusermodalInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaAccountmastheadusermodalInput,
  ) {
    // Fields are written in declaration order. With only dismissedonboardingmessage present, the
    // output holds just that one key.
    if (value.clickedonaccountbuttonbadge is Optional.Present) {
      writer.name("clickedonaccountbuttonbadge")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.clickedonaccountbuttonbadge)
    }
    if (value.dismissedonboardingmessage is Optional.Present) {
      writer.name("dismissedonboardingmessage")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissedonboardingmessage)
    }
  }
}
