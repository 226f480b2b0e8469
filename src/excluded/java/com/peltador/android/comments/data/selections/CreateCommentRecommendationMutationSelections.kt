package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityCommentRecommendation
import com.peltador.android.comments.data.type.CreateCommentRecommendationResult
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Mutation
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Selection
import unnamed.TypeModifiers
import unnamed.Variable

/**
 * Field tree for createCommentRecommendation. Below the root it has the same shape as the
 * delete-recommendation tree, so both results expose id and comment the same way.
 */
public object CreateCommentRecommendationMutationSelections {
  private val comment: List<Selection> = listOf(
    FieldSelection.Builder("__typename", TypeModifiers.notNull(GraphQLString.type)).build(),
    FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(GraphqlCommentSelections.__root).build()
  )

  /**
   * Inside a present recommendation, id and comment are both required. Only the recommendation
   * itself may be null.
   */
  private val commentRecommendation: List<Selection> = listOf(
    FieldSelection.Builder("id", TypeModifiers.notNull(GraphQLID.type)).build(),
    FieldSelection.Builder("comment", TypeModifiers.notNull(CommunityComment.type))
        .selections(comment)
        .build()
  )

  private val createCommentRecommendation: List<Selection> = listOf(
    FieldSelection.Builder("commentRecommendation", CommunityCommentRecommendation.type)
        .selections(commentRecommendation)
        .build()
  )

  /**
   * The result field is non-null. Its single argument comes from the "input" variable rather than
   * a literal.
   */
  public val __root: List<Selection> = listOf(
    FieldSelection.Builder("createCommentRecommendation",
      TypeModifiers.notNull(CreateCommentRecommendationResult.type)).arguments(listOf(
      FieldArgument.Builder(Mutation.__createCommentRecommendation_input).value(
          Variable("input")).build()
  )).selections(createCommentRecommendation)
        .build()
  )
}
