/*
 * Writes a UserSettingOmaCooksharelinktooltipwebInput as JSON input fields, mixing a
 * boolean-setting object and an int-setting object, and decoding one throws. A field is emitted
 * only when it is Present, each as a nested object produced by the other input adapters.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaCooksharelinktooltipwebInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaCooksharelinktooltipwebInput_InputAdapter :
    Adapter<UserSettingOmaCooksharelinktooltipwebInput> {
  /**
   * Decoding is unsupported because this type only appears as a request variable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaCooksharelinktooltipwebInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaCooksharelinktooltipwebInput,
  ) {
    // With dismissed = Absent and viewcount = Present(x), only "viewcount" is written, with x
    // serialized as an object.
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
