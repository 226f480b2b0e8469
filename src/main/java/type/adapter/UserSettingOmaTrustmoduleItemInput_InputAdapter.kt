/*
 * Writes a UserSettingOmaTrustmoduleItemInput into request JSON and throws if asked to read one.
 * Unlike the optional field, key is written on every call through the plain string adapter, so it
 * always appears in the output. viewcount follows only when Present, written by the nested
 * int-setting adapter.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaTrustmoduleItemInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaTrustmoduleItemInput_InputAdapter : Adapter<UserSettingOmaTrustmoduleItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaTrustmoduleItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaTrustmoduleItemInput,
  ) {
    // key is not Optional, so there is no presence check; writing it first fixes its place before
    // viewcount in the output.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
