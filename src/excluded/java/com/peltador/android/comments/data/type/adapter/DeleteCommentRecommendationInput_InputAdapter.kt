package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

/**
 * Input type adapter for input type [DeleteCommentRecommendationInput]
 */
public object DeleteCommentRecommendationInput_InputAdapter :
    JsonAdapter2<DeleteCommentRecommendationInput> {
  /**
   * Decoding throws, since the input exists only to be sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteCommentRecommendationInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteCommentRecommendationInput,
  ) {
    // commentID is the only field and is always written, so there is nothing optional to leave
    // out.
    writer.name("commentID")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
  }
}
