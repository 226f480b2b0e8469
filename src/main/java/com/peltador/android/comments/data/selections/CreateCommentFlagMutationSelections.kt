/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the createCommentFlag
 * mutation. The root field takes the operation's input variable and selects an optional
 * commentFlag object with three non-null IDs. Each inner list is referenced by the one above it,
 * so each must be declared before the list that uses it.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.type.CommunityCommentFlag
import com.peltador.android.comments.data.type.CreateCommentFlagResult
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object CreateCommentFlagMutationSelections {
  /**
   * Leaf scalars of the flag, each wrapped in notNull(), while the commentFlag field that holds
   * them stays nullable.
   */
  private val commentFlag: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("commentID", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("commenterID", GraphQLID.type.notNull()).build()
  )

  private val createCommentFlag: List<CompiledSelection> = listOf(
    CompiledField.Builder("commentFlag", CommunityCommentFlag.type)
        .selections(commentFlag)
        .build()
  )

  /**
   * Only the result wrapper is non-null; input refers to the operation variable rather than a
   * literal value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createCommentFlag", CreateCommentFlagResult.type.notNull())
        .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createCommentFlag_input).value(
          CompiledVariable("input")).build()
  )).selections(createCommentFlag)
        .build()
  )
}
