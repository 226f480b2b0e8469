/*
 * Turns a JSON string into a SavedItemType with safeValueOf and back into its rawValue;
 * GetSavedItemsInput_InputAdapter uses it for each element of itemTypes.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedItemType_ResponseAdapter : Adapter<SavedItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemType {
    // The !! throws on a null token.
    val s = reader.nextString()!!
    return SavedItemType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemType
  ) {
    writer.value(value.rawValue)
  }
}
