/*
 * Holds a comment fragment's reporter replies, each pairing an author's names and profile flags
 * with an untyped createdAt value.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class CuratedAssetCommentsBody(
  val reporterReplies: List<ReporterReply>
) : Fragment.Data {
  data class ReporterReply(
    val author: Author,
    val createdAt: Any
  )

  data class Author(
    val commenterId: String,
    val isStaffCommenter: Boolean,
    val displayName: String,
    val avatarUrl: String,
    val isAssetAuthor: Boolean
  )
}
