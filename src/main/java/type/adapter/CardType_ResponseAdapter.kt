/*
 * Reads and writes CardType as a bare JSON string: fromJson passes the string to
 * CardType.safeValueOf, and toJson writes the value's rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.CardType

public object CardType_ResponseAdapter : Adapter<CardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardType {
    // The !! turns a null string into a NullPointerException instead of a null result.
    val rawValue = reader.nextString()!!
    return CardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardType,
  ) {
    writer.value(value.rawValue)
  }
}
