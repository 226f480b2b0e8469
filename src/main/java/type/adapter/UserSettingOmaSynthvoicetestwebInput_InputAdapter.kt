/*
 * Writes a UserSettingOmaSynthvoicetestwebInput as input-object fields and throws if asked to read
 * one. No object is opened or closed here, so the caller must have begun one on the writer first.
 * The dismissed and viewcount fields are emitted only when their Optional is Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSynthvoicetestwebInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaSynthvoicetestwebInput_InputAdapter : Adapter<UserSettingOmaSynthvoicetestwebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaSynthvoicetestwebInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaSynthvoicetestwebInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      // For dismissed = Optional.Present(null) this writes "dismissed": null; for a non-null
      // value, the nested boolean-setting adapter writes its own object.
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
