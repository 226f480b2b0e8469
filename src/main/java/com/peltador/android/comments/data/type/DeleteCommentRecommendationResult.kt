/*
 * Object-type descriptor for DeleteCommentRecommendationResult, built with no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class DeleteCommentRecommendationResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "DeleteCommentRecommendationResult").build()
  }
}
