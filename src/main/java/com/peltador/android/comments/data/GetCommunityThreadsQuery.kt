/*
 * Describes a GraphQL query that fetches one page of community comment threads for a given uri and
 * paging input. The variables are sent alongside a fixed document text, and the reply is read into
 * the nested data classes below. Both directions are delegated to generated adapters:
 * serializeVariables writes the two constructor values, and adapter parses the response into Data.
 * rootField attaches the generated selections to the Query type. Replies are modeled four levels
 * deep beneath each thread node, matching the nested replies blocks in the document.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCommunityThreadsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetCommunityThreadsQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment
import com.peltador.android.comments.data.selections.GetCommunityThreadsQuerySelections
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class GetCommunityThreadsQuery(
    val uri: String,
    val input: CommunityCommentPagingInput
) : com.apollographql.apollo.api.Query<GetCommunityThreadsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetCommunityThreadsQuery_ResponseAdapter.Data.obj()

  /**
   * withDefaultValues is passed through unchanged, so the adapter alone decides whether defaulted
   * input fields are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetCommunityThreadsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetCommunityThreadsQuerySelections.__root).build()

  /**
   * communityThreads is nullable, so callers must handle a response where that field is null.
   */
  data class Data(
    val communityThreads: CommunityThreads?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Individual edges may be null, so consumers need to skip null entries when building a list of
   * threads.
   */
  data class CommunityThreads(
    val edges: List<Edge?>,
    val pageInfo: PageInfo
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  /**
   * onCommunityThreadNode is filled only when the node matches the inline fragment on
   * CommunityThreadNode; for any other __typename it stays null.
   */
  data class Node(
    val __typename: String,
    val onCommunityThreadNode: OnCommunityThreadNode?
  )

  data class OnCommunityThreadNode(
    val __typename: String,
    val replies: List<Reply>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply(
    val __typename: String,
    val replies: List<Reply1>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply1(
    val __typename: String,
    val replies: List<Reply2>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply2(
    val __typename: String,
    val replies: List<Reply3>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * The chain ends here because Reply3 has no replies field, so replies nested deeper than this
   * level are never requested or parsed.
   */
  data class Reply3(
    val __typename: String,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  /**
   * hasNextPage tells the caller whether to issue another query with updated paging input.
   */
  data class PageInfo(
    val hasNextPage: Boolean
  )

  companion object {
    /**
     * This identifier is a fixed constant that id() returns, so changing OPERATION_DOCUMENT does
     * not change it.
     */
    const val OPERATION_ID: String =
        "12fbdbdd08abf3d55c61823399b04570ac1dc2ec2462719918144de0813a70c4"

    const val OPERATION_NAME: String = "GetCommunityThreads"

    val OPERATION_DOCUMENT: String
      get() = "query GetCommunityThreads(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityThreads(uri: \$uri, input: \$input) { edges { cursor node { __typename ... on CommunityThreadNode { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment } } } } } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment CommunityThreadNodeFragment on CommunityThreadNode { __typename comment { __typename ...graphqlComment } }"
  }
}
