package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaMastheadusermodalappdownloadInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Serialises the two dismissal flags of mastheadusermodalappdownload. Each key is written only
 * when its value is a phf.c, so either flag can be sent without the other.
 */
internal object UserSettingOmaMastheadusermodalappdownloadInput_InputAdapter : sj<UserSettingOmaMastheadusermodalappdownloadInput> {
  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaMastheadusermodalappdownloadInput
  ) {
    if (value.dismissedmodal is phf.c) {
      writer.name("dismissedmodal")
      uj.e(uj.b(uj.d(UserSettingBooleanInput_InputAdapter))).b(writer, customScalarAdapters, value.dismissedmodal)
    }
    if (value.dismissedonboardingmessage is phf.c) {
      writer.name("dismissedonboardingmessage")
      uj.e(uj.b(uj.d(UserSettingBooleanInput_InputAdapter))).b(writer, customScalarAdapters, value.dismissedonboardingmessage)
    }
  }

  /**
   * Input-only: reading always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
      UserSettingOmaMastheadusermodalappdownloadInput = throw
      IllegalStateException("Input type used in output position")
}
