/*
 * Writes the liveonboardingblock setting's two optional fields, dismissed and viewcount, into an
 * already opened JSON object, each only when it is Optional.Present; Present(null) writes null and
 * Absent writes nothing. The top-level settings adapter reaches it through
 * obj().nullable().present(), and decoding is unsupported.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaLiveonboardingblockInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object UserSettingOmaLiveonboardingblockInput_InputAdapter : Adapter<UserSettingOmaLiveonboardingblockInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaLiveonboardingblockInput
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    // viewcount goes through the Int setting adapter, unlike dismissed, which uses the Boolean
    // one.
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaLiveonboardingblockInput = throw
      IllegalStateException("Input type used in output position")
}
