package type.adapter

import com.apollographql.apollo.api.json.JsonReader

import type.ColorStrokeType

import unnamed.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ResponseAdapter

object ColorStrokeType_ResponseAdapter : ResponseAdapter<ColorStrokeType> {
  /**
   * A JSON null makes the !! throw NullPointerException, so this adapter only reads non-null enum
   * strings.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ColorStrokeType = ColorStrokeType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorStrokeType
  ) {
    writer.value(value.rawValue)
  }
}
