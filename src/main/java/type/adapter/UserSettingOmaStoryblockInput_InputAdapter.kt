/*
 * Serializes a UserSettingOmaStoryblockInput for a GraphQL request and rejects any attempt to read
 * one. toJson adds name/value pairs to an object the caller has already opened. Each of the two
 * optional fields is written only when it is Present, delegating the value to the nested setting
 * adapters.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaStoryblockInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object UserSettingOmaStoryblockInput_InputAdapter : Adapter<UserSettingOmaStoryblockInput> {
  /**
   * Input types are only sent, never received, so any call that tries to read this type from a
   * response fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaStoryblockInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaStoryblockInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      UserSettingBooleanInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
