package com.peltador.android.comments.data.type

import unnamed.ObjectTypeDefinition

class CommunityTreeCommentNode {
  companion object {
    /**
     * Declares that this type implements the CommunityCommentNode interface.
     */
    val type: ObjectTypeDefinition =
        ObjectTypeDefinition.Builder("CommunityTreeCommentNode").interfaces(listOf(CommunityCommentNode.type)).build()
  }
}
