package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaTrustmoduleItemInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

public object UserSettingOmaTrustmoduleItemInput_InputAdapter : JsonAdapter2<UserSettingOmaTrustmoduleItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaTrustmoduleItemInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaTrustmoduleItemInput,
  ) {
    // key has no Present check, so it is written on every call and the output always contains it,
    // unlike viewcount.
    writer.name("key")
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.key)
    // viewcount is written only when Present; otherwise its name is omitted too.
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UserSettingIntInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
