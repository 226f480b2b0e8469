package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaProductselectionInput
import unnamed.n9b
import unnamed.phf
import unnamed.sb5
import unnamed.sj
import unnamed.uj

/**
 * Serialises the productselection flags. All ten share UserSettingBooleanInput_InputAdapter and
 * each is checked separately. A partial selection therefore writes only the flags that are phf.c
 * and leaves the rest absent rather than false.
 */
internal object UserSettingOmaProductselectionInput_InputAdapter :
    sj<UserSettingOmaProductselectionInput> {

  override fun toJson(
    writer: n9b,
    customScalarAdapters: sb5,
    value: UserSettingOmaProductselectionInput
  ) {
    // The name is written just before its value, and both calls sit inside the same check.
    // Splitting them would leave a name with no value and a malformed object.
    if (value.games is phf.c) {
      writer.name("games")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.games)
    }
    if (value.longreads is phf.c) {
      writer.name("longreads")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.longreads)
    }
    if (value.mapsanddata is phf.c) {
      writer.name("mapsanddata")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.mapsanddata)
    }
    if (value.newsalerts is phf.c) {
      writer.name("newsalerts")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.newsalerts)
    }
    if (value.personalguidance is phf.c) {
      writer.name("personalguidance")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.personalguidance)
    }
    if (value.podcasts is phf.c) {
      writer.name("podcasts")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.podcasts)
    }
    if (value.productreviews is phf.c) {
      writer.name("productreviews")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.productreviews)
    }
    if (value.recipes is phf.c) {
      writer.name("recipes")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.recipes)
    }
    if (value.videosanddocumentaries is phf.c) {
      writer.name("videosanddocumentaries")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.videosanddocumentaries)
    }
    if (value.visualstories is phf.c) {
      writer.name("visualstories")
      uj.e(
              uj.b(
                  uj.d(UserSettingBooleanInput_InputAdapter)
              )
          )
          .b(writer, customScalarAdapters, value.visualstories)
    }
  }

  /**
   * Input-only: reading always throws IllegalStateException.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: sb5
  ): UserSettingOmaProductselectionInput =
      throw IllegalStateException("Input type used in output position")
}
