/*
 * Describes the CommunityLegacyCommentNode GraphQL object and records that it implements the
 * CommunityCommentNode interface.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.ObjectType

public class CommunityLegacyCommentNode {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CommunityLegacyCommentNode").interfaces(listOf(CommunityCommentNode.type)).build()
  }
}
