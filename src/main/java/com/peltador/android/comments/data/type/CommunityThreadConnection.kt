/*
 * Holds the Apollo ObjectType descriptor for the CommunityThreadConnection GraphQL object,
 * declaring no interfaces.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityThreadConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityThreadConnection").build()
  }
}
