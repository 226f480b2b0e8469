/*
 * Encodes Style as a plain JSON string: safeValueOf builds it from the string read, and rawValue
 * is written out.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.Style
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object Style_ResponseAdapter : Adapter<Style> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Style {
    // The !! makes a null token throw here.
    val s = reader.nextString()!!
    return Style.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Style
  ) {
    writer.value(value.rawValue)
  }
}
