/*
 * Describes the selections for the communityBatchComments query, which fetches a list of comments
 * by the ids variable. Each item is read through the shared GraphqlCommentSelections fragment.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object BatchCommentsQuerySelections {
  /**
   * __typename is selected beside the fragment so that each item's type can be matched against the
   * CommunityComment condition. The fragment's fields apply only when that match succeeds.
   */
  private val __communityBatchComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * notNull() comes before list(), so the list itself may be null but none of its elements may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityBatchComments",
        CommunityComment.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder(Query.__communityBatchComments_ids).value(CompiledVariable("ids")).build()))
            .selections(__communityBatchComments).build()
  )
}
