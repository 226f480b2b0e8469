/*
 * Object-type descriptor for CreateCommentFlagResult, built with no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CreateCommentFlagResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CreateCommentFlagResult").build()
  }
}
