/*
 * Converts the StatsCategoryType enum between its JSON string form and the Kotlin type, so a
 * response string reads into a value and a value writes back as its raw string.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader

import type.ColorStrokeType

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ColorStrokeType_ResponseAdapter : Adapter<ColorStrokeType> {
  /**
   * A JSON null fails at the !! with a NullPointerException instead of yielding a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ColorStrokeType = ColorStrokeType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorStrokeType
  ) {
    // Writes rawValue, the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
