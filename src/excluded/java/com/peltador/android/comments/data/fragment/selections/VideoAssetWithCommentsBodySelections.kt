package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import unnamed.InlineFragment
import unnamed.SealedBase
import unnamed.Types

/**
 * Selection set for a video's url plus its required comment properties.
 */
object VideoAssetWithCommentsBodySelections {
  /**
   * __typename sits beside a fragment on the field's own type, so the shared
   * CommentPropertiesSelections fields are reused here.
   */
  private val __commentProperties: List<SealedBase> = listOf(
    CompiledField.Builder(
        "__typename",
        Types.notNull(GraphQLString.type)
      ).build(),
    InlineFragment.Builder(
        "CreativeWorkCommentProperties",
        listOf("CreativeWorkCommentProperties")
      ).selections(CommentPropertiesSelections.__root).build()
  )

  val __root: List<SealedBase> = listOf(
    CompiledField.Builder(
        "url",
        Types.notNull(GraphQLString.type)
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        Types.notNull(CreativeWorkCommentProperties.type)
      ).selections(__commentProperties).build()
  )
}
