/*
 * Converts CommentStatus between its JSON string form and the enum: fromJson reads one string
 * token and resolves it through safeValueOf, and toJson writes the enum's rawValue back as a plain
 * string.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommentStatus
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapter for enum [CommentStatus]
 */
public object CommentStatus_ResponseAdapter : Adapter<CommentStatus> {
  /**
   * The !! throws a NullPointerException if the response holds null at this position.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentStatus = CommentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
