/*
 * Holds a parsed LegacyCollectionAssetWithCommentsBody: a required url and comment properties plus
 * optional curated comments, where each nested class pairs __typename with its fragment data.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class LegacyCollectionAssetWithCommentsBody(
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
