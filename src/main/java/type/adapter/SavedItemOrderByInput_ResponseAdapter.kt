/*
 * Reads and writes SavedItemOrderByInput as one JSON string via safeValueOf and rawValue;
 * GetSavedItemsInput_InputAdapter wraps it with nullable() and present() for its orderBy field.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemOrderByInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedItemOrderByInput_ResponseAdapter : Adapter<SavedItemOrderByInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemOrderByInput {
    // The !! throws if nextString gives null, so null is never passed on.
    val s = reader.nextString()!!
    return SavedItemOrderByInput.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemOrderByInput
  ) {
    writer.value(value.rawValue)
  }
}
