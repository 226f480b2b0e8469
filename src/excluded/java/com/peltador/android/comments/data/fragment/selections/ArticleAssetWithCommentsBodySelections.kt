package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.CuratedAssetComments
import com.peltador.android.comments.data.type.GraphQLString

import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.SelectionTypes

object ArticleAssetWithCommentsBodySelections {
  /**
   * __typename sits beside the fragment so the response can be matched against the
   * CreativeWorkCommentProperties type condition.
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
   * Only this body also selects uri. commentProperties is non-null but curatedAssetComments is
   * nullable, so an asset without curated comments is still valid.
   */
  val __root: List<Selection> = listOf(
      FieldSelection.Builder("url", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("uri", SelectionTypes.notNull(GraphQLString.type)).build(),
      FieldSelection.Builder("commentProperties", SelectionTypes.notNull(CreativeWorkCommentProperties.type)).selections(__commentProperties).build(),
      FieldSelection.Builder("curatedAssetComments", CuratedAssetComments.type).selections(__curatedAssetComments).build()
  )
}
