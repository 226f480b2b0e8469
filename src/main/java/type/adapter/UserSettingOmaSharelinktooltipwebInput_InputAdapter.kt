/*
 * Serializes UserSettingOmaSharelinktooltipwebInput into request JSON; parsing this type is not
 * supported and throws. Only name/value pairs are written, so an object must already be open on
 * the writer. The optional dismissed and viewcount fields appear in the output only when they hold
 * Optional.Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSharelinktooltipwebInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaSharelinktooltipwebInput_InputAdapter : Adapter<UserSettingOmaSharelinktooltipwebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSharelinktooltipwebInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSharelinktooltipwebInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      // present() unwraps the Optional, nullable() writes a JSON null for a null value, and obj()
      // lets the nested boolean-setting adapter write its own object as the field's value.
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
