/*
 * Reads a CollectionType from one JSON string token via safeValueOf and writes it back as its
 * rawValue string; the object holds no state.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CollectionType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object CollectionType_ResponseAdapter : Adapter<CollectionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionType {
    // Consumes exactly one token from the reader; the !! rejects a null result.
    val s = reader.nextString()!!
    return CollectionType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CollectionType
  ) {
    writer.value(value.rawValue)
  }
}
