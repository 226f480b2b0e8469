package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.CuratedAssetComments
import com.peltador.android.comments.data.type.GraphQLString

import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.SelectionTypes

object InteractiveAssetWithCommentsBodySelections {
  /**
   * Shares CommentPropertiesSelections with the other asset bodies, so a change there changes all
   * of them.
   */
  private val __commentProperties = listOf(
      FieldSelection.Builder("__typename", SelectionTypes.notNull(GraphQLString.type)).build(),
      FragmentSelection.Builder("CreativeWorkCommentProperties",
      listOf("CreativeWorkCommentProperties")).selections(CommentPropertiesSelections.__root).build()
  )

  private val __curatedAssetComments = listOf(
      FieldSelection.Builder("__typename", SelectionTypes.notNull(GraphQLString.type)).build(),
      FragmentSelection.Builder("CuratedAssetComments",
      listOf("CuratedAssetComments")).selections(CuratedAssetCommentsBodySelections.__root).build()
  )

  /**
   * Same shape as the article body without uri. commentProperties is required, and
   * curatedAssetComments may be null.
   */
  val __root: List<Selection> = listOf(
      FieldSelection.Builder("url", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("commentProperties", SelectionTypes.notNull(CreativeWorkCommentProperties.type)).selections(__commentProperties).build(),
      FieldSelection.Builder("curatedAssetComments", CuratedAssetComments.type).selections(__curatedAssetComments).build()
  )
}
