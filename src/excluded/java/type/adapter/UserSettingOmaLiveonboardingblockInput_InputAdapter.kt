package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaLiveonboardingblockInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Serialises the liveonboardingblock setting. dismissed and viewcount are each optional, so an
 * input with neither as a phf.c writes no keys.
 */
internal object UserSettingOmaLiveonboardingblockInput_InputAdapter : sj<UserSettingOmaLiveonboardingblockInput> {
  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaLiveonboardingblockInput
  ) {
    if (value.dismissed is phf.c) {
      writer.name("dismissed")
      uj.e(uj.b(uj.d(UserSettingBooleanInput_InputAdapter))).b(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is phf.c) {
      writer.name("viewcount")
      uj.e(uj.b(uj.d(UserSettingIntInput_InputAdapter))).b(writer, customScalarAdapters, value.viewcount)
    }
  }

  /**
   * Input-only: parsing always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
      UserSettingOmaLiveonboardingblockInput = throw
      IllegalStateException("Input type used in output position")
}
