/*
 * Lists the comment-properties fields: a required status and an approved-comment count that may be
 * null; the asset selections reuse this list as a fragment body.
 */
package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.GraphQLInt

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CommentPropertiesSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("status", CommentStatus.type.notNull()).build(),
      CompiledField.Builder("approvedCommentsCount", GraphQLInt.type).build()
  )
}
