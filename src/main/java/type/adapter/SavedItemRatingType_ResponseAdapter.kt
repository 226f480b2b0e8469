/*
 * Maps SavedItemRatingType to and from a JSON string token: incoming text goes through
 * safeValueOf, and outgoing values are written as rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemRatingType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedItemRatingType_ResponseAdapter : Adapter<SavedItemRatingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemRatingType {
    // A null from the reader stops at the !! with a NullPointerException.
    val s = reader.nextString()!!
    return SavedItemRatingType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemRatingType
  ) {
    writer.value(value.rawValue)
  }
}
