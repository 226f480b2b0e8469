/*
 * Input naming, by its required String id, the comment whose recommendation is removed.
 */
package com.peltador.android.comments.data.type

public data class DeleteCommentRecommendationInput(
  public val commentID: String,
)
