package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.DeleteCommentRecommendationMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.DeleteCommentRecommendationMutation_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.DeleteCommentRecommendationMutationSelections
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput
import com.peltador.android.comments.data.type.Mutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField

/**
 * Builds the DeleteCommentRecommendation mutation from one required input, which is sent as the
 * $input variable; the reply holds an optional recommendation with its id and comment.
 */
data class DeleteCommentRecommendationMutation(
  val input: DeleteCommentRecommendationInput,
) : com.apollographql.apollo.api.Mutation<DeleteCommentRecommendationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands the JSON encoding of input to the variables adapter and passes withDefaultValues
    // through unchanged.
    DeleteCommentRecommendationMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Reads the response data into Data; obj() wraps the adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      DeleteCommentRecommendationMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema Mutation type, using the selection set from the
   * selections object.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", type = Mutation.Companion.type)
      .selections(DeleteCommentRecommendationMutationSelections.__root)
      .build()

  data class Data(
    val deleteCommentRecommendation: DeleteCommentRecommendation,
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * commentRecommendation is nullable, so callers must handle a reply that carries no
   * recommendation.
   */
  data class DeleteCommentRecommendation(
    val commentRecommendation: CommentRecommendation?,
  )

  data class CommentRecommendation(
    val id: String,
    val comment: Comment,
  )

  /**
   * The comment's fields come from the graphqlComment fragment, which the document spreads on
   * CommunityComment next to __typename.
   */
  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1d4c0cc7f9575dd71ebb368b663f290a5c9004f1ab38eeda78d2f20f1eb33d3a"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so $input is not read as a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation DeleteCommentRecommendation(${'$'}input: DeleteCommentRecommendationInput!) { deleteCommentRecommendation(input: ${'$'}input) { commentRecommendation { id comment { __typename ...graphqlComment } } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"""

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DeleteCommentRecommendation"
  }
}
