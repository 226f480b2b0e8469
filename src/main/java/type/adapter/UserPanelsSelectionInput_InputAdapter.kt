/*
 * Writes a UserPanelsSelectionInput as input fields: panels always, and override only when
 * Optional.Present, with the nested override written as its own JSON object.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserPanelsSelectionInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object UserPanelsSelectionInput_InputAdapter : Adapter<UserPanelsSelectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserPanelsSelectionInput {
    // Parsing this input type is unsupported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPanelsSelectionInput
  ) {
    // panels is written on every call as a list of strings, with no Optional check.
    writer.name("panels")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.panels)
    if (value.override is Optional.Present) {
      writer.name("override")
      // obj() opens and closes the nested object around the fields that
      // UserPanelsSelectionOverride_InputAdapter writes, and nullable() lets a Present null be
      // written as JSON null.
      UserPanelsSelectionOverride_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.override)
    }
  }
}
