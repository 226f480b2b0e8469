package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommentFlag
import com.peltador.android.comments.data.type.CreateCommentFlagResult
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.Mutation
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Field tree for the createCommentFlag mutation. Each private list is the selection set of the
 * field it is named after, so the nesting mirrors the response shape.
 */
public object CreateCommentFlagMutationSelections {
  private val commentFlag: List<Selection> = listOf(
    FieldSelection.Builder("id", TypeModifiers.notNull(GraphQLID.type)).build(),
    FieldSelection.Builder("commentID", TypeModifiers.notNull(GraphQLID.type)).build(),
    FieldSelection.Builder("commenterID", TypeModifiers.notNull(GraphQLID.type)).build()
  )

  /**
   * commentFlag has no notNull wrapper, so the result may carry null here. When a flag is present,
   * its three IDs are required.
   */
  private val createCommentFlag: List<Selection> = listOf(
    FieldSelection.Builder("commentFlag", CommunityCommentFlag.type)
        .selections(commentFlag)
        .build()
  )

  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("createCommentFlag", TypeModifiers.notNull(CreateCommentFlagResult.type))
        .arguments(listOf(
      FieldArgument.Builder(Mutation.__createCommentFlag_input).value(
          Variable("input")).build()
  )).selections(createCommentFlag)
        .build()
  )
}
