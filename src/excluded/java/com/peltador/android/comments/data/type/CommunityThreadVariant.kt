package com.peltador.android.comments.data.type

import unnamed.r4o

public class CommunityThreadVariant {
  public companion object {
    /**
     * Lists three member types in this order, each taken from its class's companion.
     */
    public val type: r4o = r4o("CommunityThreadVariant", CommunityThreadNode.type,
        CommunityLegacyCommentNode.type, CommunityTreeCommentNode.type)
  }
}
