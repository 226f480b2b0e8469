/*
 * Exposes the Apollo ObjectType descriptor for the CommunityFeedThread GraphQL object, with no
 * interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityFeedThread {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityFeedThread").build()
  }
}
