/*
 * Defines the CommunityThreadVariant union, whose three members are the thread node, legacy
 * comment node and tree comment node object types.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.UnionType

public class CommunityThreadVariant {
  public companion object {
    public val type: UnionType = UnionType("CommunityThreadVariant", CommunityThreadNode.type,
        CommunityLegacyCommentNode.type, CommunityTreeCommentNode.type)
  }
}
