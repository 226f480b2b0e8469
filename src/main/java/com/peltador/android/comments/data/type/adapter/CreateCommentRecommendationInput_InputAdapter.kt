/*
 * Serializes CreateCommentRecommendationInput as a single required commentID string. The caller
 * must already have opened the JSON object, since only the name/value pair is written here.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Input type adapter for input type [CreateCommentRecommendationInput]
 */
public object CreateCommentRecommendationInput_InputAdapter :
    Adapter<CreateCommentRecommendationInput> {
  /**
   * This adapter handles only the request direction; calling fromJson throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCommentRecommendationInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommentRecommendationInput,
  ) {
    // StringAdapter takes a non-null String, so this key is present in every output.
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
  }
}
