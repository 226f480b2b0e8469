/*
 * Describes the response shape of the createComment mutation. createComment, called with the input
 * variable, yields a nullable comment whose fields come from the shared GraphqlCommentSelections
 * tree. Kotlin initialises object properties top to bottom, so comment and createComment must stay
 * above __root, or __root would read null lists.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CreateCommentResult
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object CreateCommentMutationSelections {
  /**
   * __typename is selected beside the fragment so the fragment's type condition,
   * listOf("CommunityComment"), can be matched against the returned type name.
   */
  private val comment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  private val createComment: List<CompiledSelection> = listOf(
    CompiledField.Builder("comment", CommunityComment.type)
        .selections(comment)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createComment", CreateCommentResult.type.notNull())
        .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createComment_input).value(
          CompiledVariable("input")).build()
  )).selections(createComment)
        .build()
  )
}
