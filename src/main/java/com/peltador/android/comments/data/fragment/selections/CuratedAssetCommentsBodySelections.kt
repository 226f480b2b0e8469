/*
 * Builds the curated-comments selection as three nested levels: a root list of reporter replies,
 * each reply's author and creation time, then the author's identity fields. The root list is
 * reused as the fragment body by the article, interactive and legacy collection asset selections.
 */
package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CuratedAssetComment
import com.peltador.android.comments.data.type.CuratedAssetCommentAuthor
import com.peltador.android.comments.data.type.DateTime
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CuratedAssetCommentsBodySelections {
  /**
   * All five author fields are declared non-null.
   */
  private val __author = listOf(
      CompiledField.Builder("commenterId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isStaffCommenter", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("avatarUrl", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isAssetAuthor", GraphQLBoolean.type.notNull()).build()
  )

  private val __reporterReplies = listOf(
      CompiledField.Builder("author", CuratedAssetCommentAuthor.type.notNull()).selections(__author).build(),
      CompiledField.Builder("createdAt", DateTime.type.notNull()).build()
  )

  /**
   * Reads as a non-null list of non-null replies: the list and each entry must be present, though
   * the list may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("reporterReplies",
      CuratedAssetComment.type.notNull().list().notNull()).selections(__reporterReplies).build()
  )
}
