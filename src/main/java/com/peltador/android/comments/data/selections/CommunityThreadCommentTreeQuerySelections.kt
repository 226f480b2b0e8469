/*
 * Specifies the selections for the communityThreadCommentTree query. It passes one input variable
 * and returns a nullable thread holding its comments and, when requested, a short list of more
 * comments. Both comment lists reuse GraphqlCommentSelections through a CommunityComment fragment,
 * with __typename selected so that the fragment can be matched.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentThread
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CommunityThreadCommentTreeQuerySelections {
  private val __comments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Has the same content as __comments, but is kept as a separate list for the moreComments field.
   */
  private val __moreComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),

    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comments is a non-null list whose elements may be null, while moreComments is a non-null list
   * of non-null elements. With inverted set to false, the CompiledCondition includes moreComments
   * only when withMoreComments is true. Its count argument is fixed at 3 rather than taken from a
   * variable.
   */
  private val __communityThreadCommentTree: List<CompiledSelection> = listOf(
    CompiledField.Builder("comments", CommunityComment.type.list().notNull()).selections(__comments).build(),

    CompiledField.Builder("moreComments",
        (CommunityComment.type.notNull().list()).notNull()).condition(listOf(
        CompiledCondition("withMoreComments", false))).arguments(listOf(
        CompiledArgument.Builder(CommunityCommentThread.__moreComments_count).value(3).build())).selections(__moreComments)
            .build()
  )

  /**
   * The whole input variable is handed unchanged to the field's input argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communityThreadCommentTree", CommunityCommentThread.type).arguments(listOf(
        CompiledArgument.Builder(Query.__communityThreadCommentTree_input).value(CompiledVariable("input")).build()))
            .selections(__communityThreadCommentTree).build()
  )
}
