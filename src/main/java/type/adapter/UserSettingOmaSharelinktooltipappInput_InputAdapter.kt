/*
 * Writes a UserSettingOmaSharelinktooltipappInput as the fields of a GraphQL input object and
 * refuses to read one back. toJson emits only name/value pairs, so the caller must already have
 * opened the enclosing JSON object on the writer. Each of the two fields is written only when its
 * Optional is Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSharelinktooltipappInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaSharelinktooltipappInput_InputAdapter : Adapter<UserSettingOmaSharelinktooltipappInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSharelinktooltipappInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSharelinktooltipappInput,
  ) {
    // Absent skips the key entirely, while Present(null) still writes "dismissed": null, so the
    // server can tell an omitted setting from one sent as explicit null.
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
