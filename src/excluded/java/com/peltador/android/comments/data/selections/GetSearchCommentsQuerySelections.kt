package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Search results are a flat, nullable list of non-null comments driven by the "input" variable. No
 * cursor or paging info is selected.
 */
public object GetSearchCommentsQuerySelections {
  /**
   * __typename sits beside the CommunityComment fragment so each item can be matched to the type
   * condition before shared fields are read.
   */
  private val communitySearchComments: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("communitySearchComments", TypeModifiers.list(TypeModifiers.notNull(CommunityComment.type)))
        .arguments(listOf(
      FieldArgument.Builder(Query.__communitySearchComments_input).value(
          Variable("input")).build()
  )).selections(communitySearchComments)
        .build()
  )
}
