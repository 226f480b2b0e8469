/*
 * Describes a GraphQL query that fetches community comments for a list of ids, and the shape of
 * its result. The ids list is the only state. serializeVariables hands it to the variables
 * adapter, and adapter() decodes the reply into Data. Data's optional list holds one
 * CommunityBatchComment per returned item, each with its __typename and the shared GraphqlComment
 * fragment. As a data class, two queries with equal ids lists are equal and hash alike.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.BatchCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.BatchCommentsQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.BatchCommentsQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

/**
 * Fetch comments by their ids
 *
 */
data class BatchCommentsQuery(
  val ids: List<String>
) : com.apollographql.apollo.api.Query<BatchCommentsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the variables adapter alone decides how
    // defaulted variables are written. ids matches the document's [ID!]! type, a required list of
    // non-null IDs.
    BatchCommentsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<BatchCommentsQuery.Data> = BatchCommentsQuery_ResponseAdapter.Data.obj()


  /**
   * __typename is kept beside the fragment because the document selects it both in the list item
   * and inside graphqlComment.
   */
  data class CommunityBatchComment(
    val __typename: String,
    val graphqlComment: GraphqlComment,
  )

  /**
   * A null list and an empty list are distinct results here, so callers must handle both.
   */
  data class Data(
    val communityBatchComments: List<CommunityBatchComment>?,
  ) : com.apollographql.apollo.api.Query.Data

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(BatchCommentsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "a730678c793cbf8352f65a73b4f0d5ed25485ca176a9facb2830f76d07d396e6"

    val OPERATION_DOCUMENT: String
      get() =
        "query BatchComments(${'$'}ids: [ID!]!) { communityBatchComments(ids: ${'$'}ids) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

    const val OPERATION_NAME: String = "BatchComments"
  }
}
