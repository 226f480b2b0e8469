/*
 * Adapter for UserSettingOmaYourplacesglobalupdatePlaceselectionInput, used only for writing;
 * fromJson always throws.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingOmaYourplacesglobalupdatePlaceselectionInput

public object UserSettingOmaYourplacesglobalupdatePlaceselectionInput_InputAdapter : Adapter<UserSettingOmaYourplacesglobalupdatePlaceselectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaYourplacesglobalupdatePlaceselectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * toJson writes no pairs. Each list element serialized through obj() in the Yourplaces adapter
   * therefore comes out as {}, whatever the value holds.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaYourplacesglobalupdatePlaceselectionInput,
  ) {
  }
}
