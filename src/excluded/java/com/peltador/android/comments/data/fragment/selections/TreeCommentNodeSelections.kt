package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import unnamed.InlineFragment
import unnamed.SealedBase
import unnamed.Types

/**
 * Selection set for one comment node and its direct replies. Replies use the comment selection
 * only, so this tree goes one level deep.
 */
object TreeCommentNodeSelections {
  private val __comment: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "CommunityComment",
        listOf("CommunityComment")
      ).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Same shape as __comment, so a reply parses exactly like its parent comment.
   */
  private val __replies: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "CommunityComment",
        listOf("CommunityComment")
      ).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comment is required, while replies may be null as a whole but holds no null entries.
   */
  val __root: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "comment",
        Types.notNull(CommunityComment.type)
      ).selections(__comment).build(),
    CompiledField.Builder(
        "replies",
        Types.list(Types.notNull(CommunityComment.type))
      ).selections(__replies).build()
  )
}
