/*
 * Serialises ColorContentType as a plain JSON string: safeValueOf turns the raw string read from
 * the reader into the type, and rawValue is what goes out.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ColorContentType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object ColorContentType_ResponseAdapter : Adapter<ColorContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ColorContentType {
    // Null input ends at the !! with a NullPointerException.
    val s = reader.nextString()!!
    return ColorContentType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorContentType
  ) {
    writer.value(value.rawValue)
  }
}
