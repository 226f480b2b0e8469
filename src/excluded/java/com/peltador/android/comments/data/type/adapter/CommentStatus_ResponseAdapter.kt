package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommentStatus
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

/**
 * Response adapter for enum [CommentStatus]
 */
public object CommentStatus_ResponseAdapter : JsonAdapter2<CommentStatus> {
  /**
   * The !! throws if the server sends a JSON null here, so a nullable field must wrap this adapter
   * in NullableAdapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentStatus = CommentStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
