package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaWelcomebannerregiInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

public object UserSettingOmaWelcomebannerregiInput_InputAdapter : JsonAdapter2<UserSettingOmaWelcomebannerregiInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaWelcomebannerregiInput {
    // This adapter is write-only; any call to read one from JSON throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaWelcomebannerregiInput,
  ) {
    // The name is written inside the check, so a field that is not Present leaves neither a
    // dangling name nor a value in the output.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingBooleanInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingIntInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
