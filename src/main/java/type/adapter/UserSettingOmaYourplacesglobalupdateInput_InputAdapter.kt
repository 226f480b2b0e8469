/*
 * Writes the optional placeselections field of UserSettingOmaYourplacesglobalupdateInput as a JSON
 * array of nested objects; reading always throws.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSettingOmaYourplacesglobalupdateInput

public object UserSettingOmaYourplacesglobalupdateInput_InputAdapter : Adapter<UserSettingOmaYourplacesglobalupdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSettingOmaYourplacesglobalupdateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSettingOmaYourplacesglobalupdateInput,
  ) {
    if (value.placeselections is Optional.Present) {
      writer.name("placeselections")
      // From the inside out: obj() wraps each element's pairs in braces, list() builds the array,
      // nullable() allows Present(null) as "placeselections": null, and present() unwraps the
      // Optional. The elements have no nullable() wrapper, and an empty list writes [].
      UserSettingOmaYourplacesglobalupdatePlaceselectionInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.placeselections)
    }
  }
}
