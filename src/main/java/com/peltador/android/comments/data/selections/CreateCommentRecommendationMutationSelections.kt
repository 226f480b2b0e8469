/*
 * Describes the response shape of the createCommentRecommendation mutation. The root field
 * receives the input variable and returns a nullable recommendation, which holds its own ID and a
 * non-null comment expanded through GraphqlCommentSelections. The lists nest as root,
 * createCommentRecommendation, commentRecommendation, then comment. Each must be declared above
 * its user because object properties initialise in source order.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentRecommendation
import com.peltador.android.comments.data.type.CreateCommentRecommendationResult
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object CreateCommentRecommendationMutationSelections {
  /**
   * This is the same typename-plus-fragment pair as in the other comment selections; the fragment
   * applies only when __typename is CommunityComment.
   */
  private val comment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * comment is declared notNull(), so only the commentRecommendation wrapper, not the comment
   * inside it, may be null.
   */
  private val commentRecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("comment", CommunityComment.type.notNull())
        .selections(comment)
        .build()
  )

  private val createCommentRecommendation: List<CompiledSelection> = listOf(
    CompiledField.Builder("commentRecommendation", CommunityCommentRecommendation.type)
        .selections(commentRecommendation)
        .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createCommentRecommendation",
      CreateCommentRecommendationResult.type.notNull()).arguments(listOf(
      CompiledArgument.Builder(Mutation.__createCommentRecommendation_input).value(
          CompiledVariable("input")).build()
  )).selections(createCommentRecommendation)
        .build()
  )
}
