package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CuratedAssetComment
import com.peltador.android.comments.data.type.CuratedAssetCommentAuthor
import com.peltador.android.comments.data.type.DateTime
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString

import unnamed.FieldSelection
import unnamed.Selection
import unnamed.SelectionTypes

object CuratedAssetCommentsBodySelections {
  /**
   * Every author field is non-null here, so each reply must carry a full author record, with both
   * flags always set.
   */
  private val __author = listOf(
      FieldSelection.Builder("commenterId", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("isStaffCommenter", SelectionTypes.notNull(GraphQLBoolean.type)).build(),
      FieldSelection.Builder("displayName", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("avatarUrl", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("isAssetAuthor", SelectionTypes.notNull(GraphQLBoolean.type)).build()
  )

  private val __reporterReplies = listOf(
      FieldSelection.Builder("author", SelectionTypes.notNull(CuratedAssetCommentAuthor.type)).selections(__author).build(),
      FieldSelection.Builder("createdAt", SelectionTypes.notNull(DateTime.type)).build()
  )

  /**
   * reporterReplies is a non-null list of non-null items. An empty list is allowed, but a null
   * list or a null entry is not.
   */
  val __root: List<Selection> = listOf(
      FieldSelection.Builder("reporterReplies",
      SelectionTypes.notNull(SelectionTypes.list(SelectionTypes.notNull(CuratedAssetComment.type)))).selections(__reporterReplies).build()
  )
}
