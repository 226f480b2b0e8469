package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CreateCommentResult
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Mutation
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Field tree for the createComment mutation. Its one argument is bound to the "input" variable, so
 * that variable must be supplied at execution.
 */
public object CreateCommentMutationSelections {
  /**
   * __typename is selected next to the fragment so a response object can be matched against the
   * CommunityComment type condition before the shared comment fields are read.
   */
  private val comment: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comment is nullable, so a successful mutation result may still hold no comment.
   */
  private val createComment: List<Selection> = listOf(
    FieldSelection.Builder("comment", CommunityComment.type)
        .selections(comment)
        .build()
  )

  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("createComment", TypeModifiers.notNull(CreateCommentResult.type))
        .arguments(listOf(
      FieldArgument.Builder(Mutation.__createComment_input).value(
          Variable("input")).build()
  )).selections(createComment)
        .build()
  )
}
