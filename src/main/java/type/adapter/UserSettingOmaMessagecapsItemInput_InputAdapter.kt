/*
 * Writes one element of the messagecaps list: a required key followed by up to five optional
 * settings, each emitted only when Optional.Present. The top-level adapter calls it once per list
 * element through obj().list(), so each element becomes its own JSON object inside the array.
 * Decoding is not supported.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaMessagecapsItemInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object UserSettingOmaMessagecapsItemInput_InputAdapter : Adapter<UserSettingOmaMessagecapsItemInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaMessagecapsItemInput
  ) {
    // key is not Optional and is written unconditionally as a plain string with no nullable()
    // wrapper, so every element starts with "key". StringAdapter takes a non-null String, so the
    // key can be neither left out nor sent as null.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.audience is Optional.Present) {
      writer.name("audience")
      UserSettingStringInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.audience)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      UserSettingStringInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.campaign)
    }
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    // audience, campaign and unit share the String setting adapter; dismissed and viewcount use
    // the Boolean and Int ones.
    if (value.unit is Optional.Present) {
      writer.name("unit")
      UserSettingStringInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.unit)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaMessagecapsItemInput = throw
      IllegalStateException("Input type used in output position")
}
