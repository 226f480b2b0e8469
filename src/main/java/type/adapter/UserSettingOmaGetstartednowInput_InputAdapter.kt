/*
 * Writes a UserSettingOmaGetstartednowInput as JSON input fields, and decoding throws. The
 * dismissed field goes through the boolean-setting adapter and viewcount through the int-setting
 * adapter, each only when Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGetstartednowInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaGetstartednowInput_InputAdapter :
    Adapter<UserSettingOmaGetstartednowInput> {
  /**
   * Reading this type from a response is unsupported and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGetstartednowInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGetstartednowInput,
  ) {
    // name() must precede the value, because the writer expects a key inside an object.
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      // Present(null) writes "viewcount": null, and Absent writes nothing.
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
