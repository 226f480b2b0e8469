/*
 * Holds the Apollo ObjectType descriptor for the CommunityPersistedFeed GraphQL object, declaring
 * no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityPersistedFeed {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityPersistedFeed").build()
  }
}
