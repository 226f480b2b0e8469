/*
 * Serializes UserSettingBooleanInput as an optional "value" pair inside an object the caller
 * opens. fromJson always throws, so only writing is supported.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingBooleanInput

public object UserSettingBooleanInput_InputAdapter : Adapter<UserSettingBooleanInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingBooleanInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingBooleanInput,
  ) {
    // Absent writes nothing and leaves an empty object, while Present(true) writes "value": true
    // through the non-nullable BooleanAdapter.
    if (value.`value` is Optional.Present) {
      writer.name("value")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
