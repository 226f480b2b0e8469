/*
 * Holds an asset fragment's decoded data: a url, a required comment-properties wrapper and an
 * optional curated-comments wrapper, each wrapper pairing a __typename with nested fragment data.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class InteractiveAssetWithCommentsBody(
  val url: String,
  val commentProperties: CommentProperties,
  val curatedAssetComments: CuratedAssetComments?
) : Fragment.Data {
  data class CommentProperties(
    val __typename: String,
    val commentProperties: com.peltador.android.comments.data.fragment.CommentProperties
  )

  data class CuratedAssetComments(
    val __typename: String,
    val curatedAssetCommentsBody: CuratedAssetCommentsBody
  )
}
