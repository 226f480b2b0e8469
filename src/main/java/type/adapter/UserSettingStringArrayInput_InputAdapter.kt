/*
 * Writes the optional "value" of UserSettingStringArrayInput as an array of strings for an
 * enclosing object; reading is refused.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingStringArrayInput

public object UserSettingStringArrayInput_InputAdapter : Adapter<UserSettingStringArrayInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingStringArrayInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingStringArrayInput,
  ) {
    if (value.`value` is Optional.Present) {
      writer.name("value")
      // Both the list and its elements may be null: NullableStringAdapter.list() writes each
      // element or null, and nullable() handles a null list. Present(listOf("a", null)) writes
      // "value": ["a", null], and Absent writes no key.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
