/*
 * Serializes the single optional field "value" of UserSettingStringInput into an object the caller
 * opens; fromJson always throws.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingStringInput

public object UserSettingStringInput_InputAdapter : Adapter<UserSettingStringInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingStringInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingStringInput,
  ) {
    if (value.`value` is Optional.Present) {
      writer.name("value")
      // The nullable string adapter keeps three cases apart: Absent writes nothing, Present(null)
      // writes "value": null, and Present("x") writes "value": "x".
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
