/*
 * Provides the Apollo ObjectType descriptor for the CommunityFeedThreadEdge GraphQL object,
 * declaring no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityFeedThreadEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityFeedThreadEdge").build()
  }
}
