/*
 * Writes a UserSettingOmaDisrupterreadinappdockInput into request JSON and rejects reading. The
 * open object belongs to the caller. This adapter appends at most two keys, dismissed and then
 * viewcount, each only when its Optional is Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaDisrupterreadinappdockInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaDisrupterreadinappdockInput_InputAdapter :
    Adapter<UserSettingOmaDisrupterreadinappdockInput> {
  /**
   * Always throws, since an input type has no output form to parse.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaDisrupterreadinappdockInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaDisrupterreadinappdockInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      // nullable() lets Present(null) become a JSON null. A non-null value goes through obj() and
      // is written as a nested object.
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
