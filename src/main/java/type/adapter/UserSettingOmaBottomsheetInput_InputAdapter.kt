/*
 * Writes a UserSettingOmaBottomsheetInput as JSON input fields and throws if asked to read one.
 * Each present field becomes a nested object through UserSettingIntInput_InputAdapter, and absent
 * fields produce no key.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaBottomsheetInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaBottomsheetInput_InputAdapter : Adapter<UserSettingOmaBottomsheetInput>
    {
  /**
   * Input objects are never parsed from JSON, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaBottomsheetInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaBottomsheetInput,
  ) {
    if (value.interacted is Optional.Present) {
      writer.name("interacted")
      // name() must come before the value. Present(null) writes "interacted": null instead of an
      // object.
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.interacted)
    }
    // This check is independent of the previous one, so either key, both keys or neither can
    // appear.
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
