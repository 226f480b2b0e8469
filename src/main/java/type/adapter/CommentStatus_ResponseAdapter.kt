/*
 * Maps CommentStatus to and from JSON: CommentStatus.safeValueOf resolves the raw string that is
 * read, and rawValue is what gets written.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.CommentStatus

public object CommentStatus_ResponseAdapter : Adapter<CommentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentStatus {
    val rawValue = reader.nextString()!!
    return CommentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentStatus,
  ) {
    // Only the string is written, with no field name, so the caller must write the name first.
    writer.value(value.rawValue)
  }
}
