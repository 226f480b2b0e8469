/*
 * Describes a comment tree node as its own comment plus its direct replies. Each of these is read
 * through the shared GraphqlCommentSelections set once __typename confirms CommunityComment.
 */
package com.peltador.android.comments.data.fragment.selections

import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TreeCommentNodeSelections {
  private val __comment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "CommunityComment",
        listOf("CommunityComment")
      ).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Replies reuse the comment's nested set and select no replies of their own here.
   */
  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledFragment.Builder(
        "CommunityComment",
        listOf("CommunityComment")
      ).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comment is required. replies is a nullable list of non-null comments, so replies may be null
   * but no entry in it may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        "comment",
        CommunityComment.type.notNull()
      ).selections(__comment).build(),
    CompiledField.Builder(
        "replies",
        CommunityComment.type.notNull().list()
      ).selections(__replies).build()
  )
}
