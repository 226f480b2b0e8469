package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGetstartedlaterInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserSettingOmaGetstartedlaterInput_InputAdapter :
    JsonAdapter2<UserSettingOmaGetstartedlaterInput> {
  /**
   * Any call throws IllegalStateException, because this input type is never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGetstartedlaterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGetstartedlaterInput,
  ) {
    // Absent fields are skipped entirely. A Present field always gets its key first, then its
    // value.
    if (value.dismissed is Optional3.Present) {
      writer.name("dismissed")
      // dismissed is a Boolean setting and viewcount is an Int setting, and each is wrapped as
      // nullable.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingBooleanInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional3.Present) {
      writer.name("viewcount")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.nonNullable(UserSettingIntInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
