package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGamespreferencesInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaGamespreferencesInput_InputAdapter :
    JsonAdapter2<UserSettingOmaGamespreferencesInput> {
  /**
   * Any call throws IllegalStateException, since this type is only sent, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGamespreferencesInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGamespreferencesInput,
  ) {
    // There are six independent checks. Each game key is written only if its field is Present, so
    // any subset may appear, including none. The caller must have opened the enclosing object.
    if (value.connections is Optional3.Present) {
      writer.name("connections")
      // All six fields share the same Boolean-setting adapter chain. Only the key name and the
      // field read differ.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.connections)
    }
    if (value.crossword is Optional3.Present) {
      writer.name("crossword")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.crossword)
    }
    if (value.spellingbee is Optional3.Present) {
      writer.name("spellingbee")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.spellingbee)
    }
    if (value.themini is Optional3.Present) {
      writer.name("themini")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.themini)
    }
    if (value.tiles is Optional3.Present) {
      writer.name("tiles")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.tiles)
    }
    if (value.wordle is Optional3.Present) {
      writer.name("wordle")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.wordle)
    }
  }
}
