/*
 * Input naming the comment to recommend by its required String id.
 */
package com.peltador.android.comments.data.type

public data class CreateCommentRecommendationInput(
  public val commentID: String,
)
