/*
 * Selects an asset's url and its required comment settings. The comment settings reuse the shared
 * CommentPropertiesSelections set once __typename confirms CreativeWorkCommentProperties.
 */
package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object VideoAssetWithCommentsBodySelections {
  /**
   * The fragment condition names only the type that the parent field declares, so it applies
   * whenever commentProperties is present.
   */
  private val __commentProperties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "CreativeWorkCommentProperties",
        listOf("CreativeWorkCommentProperties")
      ).selections(CommentPropertiesSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "url",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "commentProperties",
        CreativeWorkCommentProperties.type.notNull()
      ).selections(__commentProperties).build()
  )
}
