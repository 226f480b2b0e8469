package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaMessagecapsItemInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Serialises one messagecaps entry.
 */
internal object UserSettingOmaMessagecapsItemInput_InputAdapter : sj<UserSettingOmaMessagecapsItemInput> {
  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaMessagecapsItemInput
  ) {
    // key is always written, and written first, through uj.a_4 rather than behind a phf.c check.
    // Every entry therefore carries it, even when all other fields are omitted.
    writer.name("key")
    uj.a_4.toJson(writer, customScalarAdapters, value.key)
    // The remaining fields are optional; a value other than phf.c leaves its key out.
    if (value.audience is phf.c) {
      writer.name("audience")
      uj.e(uj.b(uj.d(UserSettingStringInput_InputAdapter))).b(writer, customScalarAdapters, value.audience)
    }
    if (value.campaign is phf.c) {
      writer.name("campaign")
      uj.e(uj.b(uj.d(UserSettingStringInput_InputAdapter))).b(writer, customScalarAdapters, value.campaign)
    }
    if (value.dismissed is phf.c) {
      writer.name("dismissed")
      uj.e(uj.b(uj.d(UserSettingBooleanInput_InputAdapter))).b(writer, customScalarAdapters, value.dismissed)
    }
    if (value.unit is phf.c) {
      writer.name("unit")
      uj.e(uj.b(uj.d(UserSettingStringInput_InputAdapter))).b(writer, customScalarAdapters, value.unit)
    }
    if (value.viewcount is phf.c) {
      writer.name("viewcount")
      uj.e(uj.b(uj.d(UserSettingIntInput_InputAdapter))).b(writer, customScalarAdapters, value.viewcount)
    }
  }

  /**
   * Input-only: reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
      UserSettingOmaMessagecapsItemInput = throw
      IllegalStateException("Input type used in output position")
}
