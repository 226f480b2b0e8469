/*
 * Maps StatsCategoryType to and from JSON strings, so a string read from a response becomes the
 * enum and the enum writes back as its raw string.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader

import type.StatsCategoryType

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object StatsCategoryType_ResponseAdapter : Adapter<StatsCategoryType> {
  /**
   * The string is passed to safeValueOf after the !! check, so a JSON null throws a
   * NullPointerException here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatsCategoryType = StatsCategoryType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsCategoryType
  ) {
    // Writes rawValue, the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
