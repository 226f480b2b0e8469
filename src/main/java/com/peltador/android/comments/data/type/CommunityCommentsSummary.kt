/*
 * Object-type descriptor for CommunityCommentsSummary, with no interfaces listed.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityCommentsSummary {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CommunityCommentsSummary").build()
  }
}
