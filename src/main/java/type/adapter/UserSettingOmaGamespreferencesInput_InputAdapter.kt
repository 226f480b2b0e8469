/*
 * Writes a UserSettingOmaGamespreferencesInput as JSON input fields and refuses to decode one. It
 * checks six boolean-setting fields in a fixed order and writes a key plus a nested object for
 * each Present one. Every field uses the same UserSettingBooleanInput_InputAdapter chain, so
 * adding a field means repeating the check, the name call and that chain with the new key.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGamespreferencesInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaGamespreferencesInput_InputAdapter :
    Adapter<UserSettingOmaGamespreferencesInput> {
  /**
   * Input types go only to the server, so reading one always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGamespreferencesInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGamespreferencesInput,
  ) {
    // Keys appear in this order: connections, crossword, spellingbee, themini, tiles, wordle. Any
    // Absent one is skipped without affecting the rest.
    if (value.connections is Optional.Present) {
      writer.name("connections")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.connections)
    }
    if (value.crossword is Optional.Present) {
      writer.name("crossword")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.crossword)
    }
    if (value.spellingbee is Optional.Present) {
      writer.name("spellingbee")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.spellingbee)
    }
    if (value.themini is Optional.Present) {
      writer.name("themini")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.themini)
    }
    if (value.tiles is Optional.Present) {
      writer.name("tiles")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tiles)
    }
    // If only wordle is set, to Present(null), the output holds the single pair "wordle": null.
    if (value.wordle is Optional.Present) {
      writer.name("wordle")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.wordle)
    }
  }
}
