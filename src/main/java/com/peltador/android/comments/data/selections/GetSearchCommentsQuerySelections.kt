/*
 * Describes the communitySearchComments query: one root field, called with the input variable,
 * returning a nullable list of non-null comments. Each comment is typed by __typename and expanded
 * through GraphqlCommentSelections, so search results carry the same fields as comments fetched by
 * the other queries.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GetSearchCommentsQuerySelections {
  /**
   * The fragment's fields are read only when __typename equals CommunityComment, the sole type in
   * its condition list.
   */
  private val communitySearchComments: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("communitySearchComments", CommunityComment.type.notNull().list())
        .arguments(listOf(
      CompiledArgument.Builder(Query.__communitySearchComments_input).value(
          CompiledVariable("input")).build()
  )).selections(communitySearchComments)
        .build()
  )
}
