/*
 * Writes the single optional field "value" of UserSettingIntInput for an enclosing object and
 * throws on reading. The Oma views adapters nest it through obj().
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingIntInput

public object UserSettingIntInput_InputAdapter : Adapter<UserSettingIntInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingIntInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingIntInput,
  ) {
    if (value.`value` is Optional.Present) {
      writer.name("value")
      // NullableIntAdapter lets Present(null) write "value": null, which is distinct from Absent,
      // which writes no key. Present(5) writes "value": 5.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}
