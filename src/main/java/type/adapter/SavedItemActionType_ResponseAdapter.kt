/*
 * Converts SavedItemActionType between its Kotlin form and a JSON string, parsing with safeValueOf
 * and serialising with rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemActionType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedItemActionType_ResponseAdapter : Adapter<SavedItemActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemActionType {
    // One string token is consumed per call; a null result makes the !! throw a
    // NullPointerException.
    val s = reader.nextString()!!
    return SavedItemActionType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemActionType
  ) {
    writer.value(value.rawValue)
  }
}
