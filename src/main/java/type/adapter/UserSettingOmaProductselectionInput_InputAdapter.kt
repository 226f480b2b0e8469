/*
 * Writes the productselection setting as up to ten optional Boolean fields inside an already
 * opened JSON object. Every field follows the same rule: it is written only when Optional.Present,
 * with Present(null) giving an explicit null and Absent giving no key. Every value goes through
 * the same Boolean setting adapter, wrapped as obj().nullable().present(). If all ten are Absent,
 * the enclosing object comes out empty, {}. The adapter only serializes and rejects decoding.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaProductselectionInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Singleton with no state, so it is reused for every productselection value the top-level adapter
 * writes.
 */
internal object UserSettingOmaProductselectionInput_InputAdapter :
    Adapter<UserSettingOmaProductselectionInput> {

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserSettingOmaProductselectionInput
  ) {
    // Example: with games = Present(...), podcasts = Present(null) and the rest Absent, the output
    // is "games": {...}, "podcasts": null and nothing else.
    if (value.games is Optional.Present) {
      writer.name("games")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.games)
    }
    if (value.longreads is Optional.Present) {
      writer.name("longreads")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.longreads)
    }
    if (value.mapsanddata is Optional.Present) {
      writer.name("mapsanddata")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.mapsanddata)
    }
    if (value.newsalerts is Optional.Present) {
      writer.name("newsalerts")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.newsalerts)
    }
    if (value.personalguidance is Optional.Present) {
      writer.name("personalguidance")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.personalguidance)
    }
    if (value.podcasts is Optional.Present) {
      writer.name("podcasts")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.podcasts)
    }
    if (value.productreviews is Optional.Present) {
      writer.name("productreviews")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.productreviews)
    }
    if (value.recipes is Optional.Present) {
      writer.name("recipes")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.recipes)
    }
    if (value.videosanddocumentaries is Optional.Present) {
      writer.name("videosanddocumentaries")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.videosanddocumentaries)
    }
    // Field order in the output follows the order of these checks, ending with visualstories.
    if (value.visualstories is Optional.Present) {
      writer.name("visualstories")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.visualstories)
    }
  }

  /**
   * Always throws, because this input type is never expected in a response.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserSettingOmaProductselectionInput =
      throw IllegalStateException("Input type used in output position")
}
