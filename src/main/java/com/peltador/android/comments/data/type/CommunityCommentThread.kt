/*
 * Holds the CommunityCommentThread object type. It also holds the definition of the count argument
 * on its moreComments field, which compiled selections refer to.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CommunityCommentThread {
  public companion object {
    public val __moreComments_count: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(name = "count").build()

    public val type: ObjectType = ObjectType.Builder(name = "CommunityCommentThread").build()
  }
}
