package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaStoryblockInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Writes only the fields whose values are Present, in a fixed order: dismissed, then viewcount.
 */
public object UserSettingOmaStoryblockInput_InputAdapter : JsonAdapter2<UserSettingOmaStoryblockInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaStoryblockInput {
    // Deserialization is unsupported here and always throws, whatever the reader holds.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaStoryblockInput,
  ) {
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingBooleanInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    // Same rule as dismissed: with no Present value, no key is written.
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingIntInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
