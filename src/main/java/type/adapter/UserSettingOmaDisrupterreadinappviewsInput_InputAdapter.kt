/*
 * Writes the optional views field of UserSettingOmaDisrupterreadinappviewsInput as a nested
 * UserSettingIntInput object; reading throws.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingOmaDisrupterreadinappviewsInput

public object UserSettingOmaDisrupterreadinappviewsInput_InputAdapter : Adapter<UserSettingOmaDisrupterreadinappviewsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaDisrupterreadinappviewsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaDisrupterreadinappviewsInput,
  ) {
    if (value.views is Optional.Present) {
      writer.name("views")
      // Read the chain from the inside out: obj() wraps the int adapter's pairs in braces,
      // nullable() lets Present(null) write "views": null, and present() unwraps the Optional. A
      // UserSettingIntInput whose value is Present(3) gives "views": {"value": 3}.
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.views)
    }
  }
}
