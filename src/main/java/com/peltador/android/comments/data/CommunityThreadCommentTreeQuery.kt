/*
 * Builds and decodes one GraphQL query that fetches a comment thread's tree for a given
 * CommunityThreadCommentsInput. The caller creates an instance with the input and, optionally, the
 * withMoreComments flag. serializeVariables then writes those values, and document(), id() and
 * name() describe the operation. The reply is parsed into Data through the response adapter
 * returned by adapter(). Top-level comments and extra comments are both read as a typename plus
 * the shared GraphqlComment fragment.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CommunityThreadCommentTreeQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.CommunityThreadCommentTreeQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.CommunityThreadCommentTreeQuerySelections
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

data class CommunityThreadCommentTreeQuery(
    val input: CommunityThreadCommentsInput,
    val withMoreComments: Optional<Boolean> = Optional.Absent
) : com.apollographql.apollo.api.Query<CommunityThreadCommentTreeQuery.Data> {
  /**
   * Describes the root data field, typed as Query, together with the field tree from
   * CommunityThreadCommentTreeQuerySelections.__root that the response is matched against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CommunityThreadCommentTreeQuerySelections.__root)
      .build()

  /**
   * This returns the same literal as OPERATION_ID, so a change to one must be copied to the other.
   */
  override fun id(): String = "5cd40c6cdf8377c3aeca35c15aa5ca007bf444cc006de8f5a7c9903011b3743a"

  override fun adapter(): Adapter<Data> =
      CommunityThreadCommentTreeQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The writing is delegated to the variables adapter, and withDefaultValues is passed through
   * unchanged. That adapter therefore decides whether an Absent withMoreComments is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = CommunityThreadCommentTreeQuery_VariablesAdapter
      .serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun name(): String = "CommunityThreadCommentTree"

  data class Data(
    val communityThreadCommentTree: CommunityThreadCommentTree?
  ) : com.apollographql.apollo.api.Query.Data

  data class CommunityThreadCommentTree(
    val comments: List<Comment?>,
    val moreComments: List<MoreComment>?
  )

  data class Comment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  /**
   * This has the same shape as Comment but maps the moreComments selection.
   */
  data class MoreComment(
    val __typename: String,
    val graphqlComment: GraphqlComment
  )

  companion object {
    const val OPERATION_ID: String =
        "5cd40c6cdf8377c3aeca35c15aa5ca007bf444cc006de8f5a7c9903011b3743a"

    const val OPERATION_NAME: String = "CommunityThreadCommentTree"

    /**
     * This is a getter rather than a const. The \$ escapes stop Kotlin from treating $input and
     * $withMoreComments as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CommunityThreadCommentTree(\$input: CommunityThreadCommentsInput!, \$withMoreComments: Boolean! = false ) { communityThreadCommentTree(input: \$input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: \$withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
  }
}
