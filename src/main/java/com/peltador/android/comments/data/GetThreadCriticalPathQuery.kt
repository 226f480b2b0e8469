/*
 * Defines an Apollo GraphQL query that fetches one community comment thread: the root comment, up
 * to four nested levels of replies, and optionally three more comments. The query object supplies
 * the operation text, name and id. It writes its variables through the variables adapter and
 * parses responses through the response adapter into the nested data classes below. Reply, Reply1,
 * Reply2 and Reply3 mirror the four nested replies selections; each level carries the shared node
 * fragment, and every level but the deepest also holds its own child list.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetThreadCriticalPathQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetThreadCriticalPathQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.GetThreadCriticalPathQuerySelections
import com.peltador.android.comments.data.type.CommunityThreadInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj

data class GetThreadCriticalPathQuery(
  val input: CommunityThreadInput,
  val withMoreComments: Optional<kotlin.Boolean> = Optional.Absent
) : com.apollographql.apollo.api.Query<GetThreadCriticalPathQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The root field is named data and typed as Query, and its selection tree has to match
   * OPERATION_DOCUMENT field for field, or parsing will not line up with the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Query.type
  ).selections(GetThreadCriticalPathQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    GetThreadCriticalPathQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetThreadCriticalPathQuery_ResponseAdapter.Data.obj()

  data class Data(
    val communityThread: CommunityThread?
  ) : com.apollographql.apollo.api.Query.Data

  data class CommunityThread(
    val node: Node?,
    val moreComments: List<MoreComment>?
  )

  data class Node(
    val comment: Comment,
    val replies: List<Reply>?
  )

  data class MoreComment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  /**
   * This is the deepest reply level, so it has no replies list, because the document stops nesting
   * after four replies selections.
   */
  data class Reply3(
    val __typename: String,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply2(
    val __typename: String,
    val replies: List<Reply3>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply1(
    val __typename: String,
    val replies: List<Reply2>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Reply(
    val __typename: String,
    val replies: List<Reply1>?,
    val communityThreadNodeFragment: CommunityThreadNodeFragment
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  companion object {
    /**
     * This id must stay paired with OPERATION_DOCUMENT, so editing the document text without
     * regenerating the id leaves the two disagreeing.
     */
    const val OPERATION_ID: String =
        "7411d2acd0a6931e125214932e7caeb404c64e9f6ae3948c4eee1f481347e47b"

    /**
     * The getter rebuilds the string on each access. The moreComments count is fixed at 3 here,
     * and both fragments follow the operation, so any change must also be made in the selections
     * and the adapters.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ${OPERATION_NAME}(\$input: CommunityThreadInput!, \$withMoreComments: Boolean! = false ) { communityThread(input: \$input) { node { comment { __typename ...graphqlComment } replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment replies { __typename ...CommunityThreadNodeFragment } } } } } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment CommunityThreadNodeFragment on CommunityThreadNode { __typename comment { __typename ...graphqlComment } }"

    const val OPERATION_NAME: String = "GetThreadCriticalPath"
  }
}
