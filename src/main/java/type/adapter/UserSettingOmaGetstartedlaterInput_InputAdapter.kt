/*
 * Writes a UserSettingOmaGetstartedlaterInput into request JSON and throws on any read attempt. It
 * appends up to two keys to an object the caller has already opened, each only when its Optional
 * is Present.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserSettingOmaGetstartedlaterInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserSettingOmaGetstartedlaterInput_InputAdapter :
    Adapter<UserSettingOmaGetstartedlaterInput> {
  /**
   * Input types have no JSON-to-object path, so calling this is always an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserSettingOmaGetstartedlaterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaGetstartedlaterInput,
  ) {
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      // obj() supplies the braces around the nested setting, and nullable() permits an explicit
      // null.
      UserSettingBooleanInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.viewcount is Optional.Present) {
      writer.name("viewcount")
      UserSettingIntInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewcount)
    }
  }
}
