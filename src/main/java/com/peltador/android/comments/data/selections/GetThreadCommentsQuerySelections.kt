/*
 * Describes the communityThreadComments query, which takes the input variable and returns a
 * nullable thread. The thread holds a required comments list and an optional moreComments list.
 * moreComments is included only when the boolean operation variable withMoreComments is true, and
 * it is requested with the literal count 3 rather than a variable. Both lists expand each comment
 * through GraphqlCommentSelections, and every list is declared above the one that uses it.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentThread
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GetThreadCommentsQuerySelections {
  private val comments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Same selection as comments, held separately for the moreComments field.
   */
  private val moreComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  private val communityThreadComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("comments", CommunityComment.type.list().notNull())
        .selections(comments)
        .build(),
    CompiledField.Builder("moreComments", CommunityComment.type.notNull().list().notNull())
        .condition(listOf(CompiledCondition("withMoreComments", false))).arguments(listOf(
        CompiledArgument.Builder(CommunityCommentThread.__moreComments_count).value(3).build())).selections(moreComments)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityThreadComments", CommunityCommentThread.type)
        .arguments(listOf(
      CompiledArgument.Builder(Query.__communityThreadComments_input).value(
          CompiledVariable("input")).build()
  )).selections(communityThreadComments)
        .build()
  )
}
