/*
 * Serializes UserSettingOmaTargetednewslettersignupInput into GraphQL request JSON; the read
 * direction always throws. toJson writes bare name/value pairs, relying on the caller to have
 * opened the surrounding object. The dismissed and viewcount fields are written in that order,
 * each only when its Optional is Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaTargetednewslettersignupInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaTargetednewslettersignupInput_InputAdapter : Adapter<UserSettingOmaTargetednewslettersignupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaTargetednewslettersignupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaTargetednewslettersignupInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    // The int-setting adapter is wrapped the same way as the boolean one above, so Present(null)
    // becomes "viewcount": null and Absent leaves the key out.
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
