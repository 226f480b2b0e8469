package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentThread
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import unnamed.Condition
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Thread comments for the "input" variable. Both lists reuse the shared CommunityComment fragment.
 */
public object GetThreadCommentsQuerySelections {
  private val comments: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * moreComments is included only under the "withMoreComments" condition. Its count argument is
   * the literal 3, not a variable, so changing it changes every request.
   */
  private val moreComments: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comments is a non-null list whose items may be null. moreComments, when selected, is non-null
   * with non-null items.
   */
  private val communityThreadComments: List<Selection> = listOf(
    FieldSelection.Builder("comments", TypeModifiers.notNull(TypeModifiers.list(CommunityComment.type)))
        .selections(comments)
        .build(),
    FieldSelection.Builder("moreComments", TypeModifiers.notNull(TypeModifiers.list(TypeModifiers.notNull(CommunityComment.type))))
        .condition(listOf(Condition("withMoreComments", false))).arguments(listOf(
        FieldArgument.Builder(CommunityCommentThread.__moreComments_count).value(3).build())).selections(moreComments)
        .build()
  )

  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("communityThreadComments", CommunityCommentThread.type)
        .arguments(listOf(
      FieldArgument.Builder(Query.__communityThreadComments_input).value(
          Variable("input")).build()
  )).selections(communityThreadComments)
        .build()
  )
}
