/*
 * Describes, as Apollo compiled selections, which fields are read from an interactive asset: url,
 * a required comment properties object and an optional curated comments object. Each nested list
 * pairs __typename with a fragment spread whose fields are shared with the other asset selections.
 */
package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CreativeWorkCommentProperties
import com.peltador.android.comments.data.type.CuratedAssetComments
import com.peltador.android.comments.data.type.GraphQLString

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object InteractiveAssetWithCommentsBodySelections {
  /**
   * __typename is read next to the fragment so the returned type can be matched against the
   * fragment's type condition.
   */
  private val __commentProperties = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CreativeWorkCommentProperties",
      listOf("CreativeWorkCommentProperties")).selections(CommentPropertiesSelections.__root).build()
  )

  private val __curatedAssetComments = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("CuratedAssetComments",
      listOf("CuratedAssetComments")).selections(CuratedAssetCommentsBodySelections.__root).build()
  )

  /**
   * Unlike the article selection, uri is not read; curatedAssetComments stays nullable while
   * commentProperties is required.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("commentProperties", CreativeWorkCommentProperties.type.notNull()).selections(__commentProperties).build(),
      CompiledField.Builder("curatedAssetComments", CuratedAssetComments.type).selections(__curatedAssetComments).build()
  )
}
