/*
 * Describes the GraphQL object type CommunityTreeCommentNode, which implements the
 * CommunityCommentNode interface.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

class CommunityTreeCommentNode {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CommunityTreeCommentNode").interfaces(listOf(CommunityCommentNode.type)).build()
  }
}
