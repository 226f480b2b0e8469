/*
 * Holds the Apollo ObjectType descriptor for the CommunityFeedThreadConnection GraphQL object,
 * declaring no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityFeedThreadConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityFeedThreadConnection").build()
  }
}
