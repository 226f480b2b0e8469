/*
 * Turns a UserSettingOmaStickygifttestwebInput into the fields of a GraphQL input object, and
 * throws if asked to parse one. The writer must already be inside an open object, because toJson
 * writes keys and values without opening or closing one. The dismissed and viewcount fields are
 * each emitted only when Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaStickygifttestwebInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaStickygifttestwebInput_InputAdapter : Adapter<UserSettingOmaStickygifttestwebInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaStickygifttestwebInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaStickygifttestwebInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    // viewcount is checked separately from dismissed, so zero, one or both keys are written; with
    // both Absent nothing is added to the open object.
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
