/*
 * Reads SearchSort from a JSON string through safeValueOf and writes it back as its rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.SearchSort

public object SearchSort_ResponseAdapter : Adapter<SearchSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSort {
    // A null from nextString fails at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return SearchSort.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchSort,
  ) {
    writer.value(value.rawValue)
  }
}
