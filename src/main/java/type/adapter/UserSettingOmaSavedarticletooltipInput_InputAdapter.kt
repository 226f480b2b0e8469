/*
 * Writes the savedarticletooltip setting's optional dismissed and viewcount fields into the
 * current JSON object, using the Boolean and Int setting adapters respectively. Each field is
 * written only when Optional.Present: Absent fields are omitted and Present(null) is written as
 * null. Decoding always throws.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSavedarticletooltipInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object UserSettingOmaSavedarticletooltipInput_InputAdapter :
    Adapter<UserSettingOmaSavedarticletooltipInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaSavedarticletooltipInput
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    // This field is written after dismissed, so when both are present, dismissed comes first in
    // the object.
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }

  /**
   * Reading is not supported; any call fails with IllegalStateException.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserSettingOmaSavedarticletooltipInput =
      throw IllegalStateException("Input type used in output position")
}
