package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaSavedarticletooltipInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Serialises savedarticletooltip: a dismissed flag and a viewcount, each written only when it is a
 * phf.c.
 */
internal object UserSettingOmaSavedarticletooltipInput_InputAdapter :
    sj<UserSettingOmaSavedarticletooltipInput> {
  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaSavedarticletooltipInput
  ) {
    if (value.dismissed is phf.c) {
      writer.name("dismissed")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.dismissed)
    }
    // viewcount goes through UserSettingIntInput_InputAdapter, unlike dismissed, which uses the
    // boolean adapter.
    if (value.viewcount is phf.c) {
      writer.name("viewcount")
      uj.e(
              uj.b(
                  uj.d(UserSettingIntInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.viewcount)
    }
  }

  /**
   * Input-only: reading always throws.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: sb5
  ): UserSettingOmaSavedarticletooltipInput =
      throw IllegalStateException("Input type used in output position")
}
