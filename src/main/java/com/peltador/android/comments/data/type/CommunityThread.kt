/*
 * Describes the CommunityThread GraphQL object and holds a compiled argument definition named
 * count.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class CommunityThread {
  public companion object {
    /**
     * Declares only the argument name, with no default value set.
     */
    public val __moreComments_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").build()

    public val type: ObjectType = ObjectType.Builder("CommunityThread").build()
  }
}
