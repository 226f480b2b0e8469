/*
 * Writes DeleteCommentRecommendationInput for a request as one commentID string pair, the same
 * shape as the create-recommendation input. No beginObject or endObject is called here, so the
 * enclosing object comes from the caller.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Input type adapter for input type [DeleteCommentRecommendationInput]
 */
public object DeleteCommentRecommendationInput_InputAdapter :
    Adapter<DeleteCommentRecommendationInput> {
  /**
   * Any attempt to read this type throws IllegalStateException, since only serialization is
   * supported.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCommentRecommendationInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCommentRecommendationInput,
  ) {
    // commentID is required, so the key is written on every call.
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
  }
}
