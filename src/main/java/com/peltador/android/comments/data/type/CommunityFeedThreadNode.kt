/*
 * Holds the Apollo ObjectType descriptor for the CommunityFeedThreadNode GraphQL object, declaring
 * no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityFeedThreadNode {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityFeedThreadNode").build()
  }
}
