/*
 * Writes a UserSettingOmaEmailsignupdockInput as JSON input fields, and reading throws
 * IllegalStateException. The boolean and int settings are delegated to their own input adapters,
 * and absent fields are left out of the output.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaEmailsignupdockInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaEmailsignupdockInput_InputAdapter :
    Adapter<UserSettingOmaEmailsignupdockInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaEmailsignupdockInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaEmailsignupdockInput,
  ) {
    // The is-check decides whether the field is omitted. It also lets the Present-only adapter
    // from present() accept the field.
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      // If both fields are Absent, nothing is written and the enclosing object stays empty.
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
