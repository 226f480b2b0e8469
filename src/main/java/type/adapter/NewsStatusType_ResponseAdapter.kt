/*
 * Maps NewsStatusType to and from a JSON string: reading passes the raw string to safeValueOf, and
 * writing emits the value's rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.NewsStatusType

public object NewsStatusType_ResponseAdapter : Adapter<NewsStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsStatusType {
    // The !! turns a null from nextString into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return NewsStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
