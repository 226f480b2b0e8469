package com.peltador.android.comments.data.type

import unnamed.dze

public class CommunityLegacyCommentNode {
  public companion object {
    /**
     * This is the only type here that passes CommunityCommentNode.type through the b call.
     */
    public val type: dze = dze.a("CommunityLegacyCommentNode").b(listOf(CommunityCommentNode.type)).a()
  }
}
