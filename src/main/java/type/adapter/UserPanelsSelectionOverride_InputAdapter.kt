/*
 * Writes a UserPanelsSelectionOverride as JSON input fields and refuses to read one. It emits only
 * name/value pairs and no braces, so an object must already be open on the writer.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserPanelsSelectionOverride
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserPanelsSelectionOverride_InputAdapter : Adapter<UserPanelsSelectionOverride> {
  /**
   * Input types only travel to the server, so decoding one is always an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPanelsSelectionOverride = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPanelsSelectionOverride,
  ) {
    // Absent omits the key entirely, while Present(null) writes "regiid": null through the
    // nullable string adapter.
    if (value.regiid is Optional.Present) {
      writer.name("regiid")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.regiid)
    }
    if (value.updated is Optional.Present) {
      writer.name("updated")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.updated)
    }
  }
}
