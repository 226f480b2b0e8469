/*
 * Stateless conversion of ShareItemType to and from a bare JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ShareItemType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object ShareItemType_ResponseAdapter : Adapter<ShareItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShareItemType {
    // Consumes a single string token; the !! turns a null into a NullPointerException.
    val s = reader.nextString()!!
    return ShareItemType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShareItemType
  ) {
    writer.value(value.rawValue)
  }
}
