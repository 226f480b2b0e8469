/*
 * Defines a GraphQL query that fetches one page of community comments for a uri, each with its
 * replies, plus whether another page follows. Apollo sends the operation using id, document and
 * name, writes uri and input as JSON variables through serializeVariables, and parses the reply
 * with adapter into the nested classes below. The result nests Data, then CommunityComments, then
 * Edge, then Node, then Comment and optional Reply entries.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetCommentsQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.GetCommentsQuerySelections
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class GetCommentsQuery(
    val uri: String,
    val input: CommunityCommentPagingInput
) : com.apollographql.apollo.api.Query<GetCommentsQuery.Data> {

    companion object {
        const val OPERATION_ID = "c47bddfc9a389652f9b4b25bcbd3008520f636cf09a18e9b5a65acb2b4f8ad22"

        const val OPERATION_NAME = "GetComments"

        /**
         * Both comment and replies spread the graphqlComment fragment defined at the end, and the
         * backslashes keep $uri and $input literal instead of Kotlin templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetComments(\$uri: String!, \$input: CommunityCommentPagingInput!) { communityComments(uri: \$uri, input: \$input) { edges { cursor node { comment { __typename ...graphqlComment } replies { __typename ...graphqlComment } } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Describes the selection tree under the response's top-level data field, typed as Query.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
                .selections(GetCommentsQuerySelections.__root)
                .build()

    override fun adapter(): Adapter<Data> =
        GetCommentsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passing this lets the adapter read uri and input from the query itself.
        GetCommentsQuery_VariablesAdapter.serializeVariables(writer = writer,
                customScalarAdapters = customScalarAdapters, value = this,
                withDefaultValues = withDefaultValues)
    }

    /**
     * Null when the response carries no communityComments value.
     */
    data class Data(
        val communityComments: CommunityComments?
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * Individual edges may be null, so callers must skip them; hasNextPage says whether more pages
     * exist.
     */
    data class CommunityComments(
        val edges: List<Edge?>,
        val pageInfo: PageInfo
    )

    data class Edge(
        val cursor: String,
        val node: Node
    )

    data class PageInfo(
        val hasNextPage: Boolean
    )

    /**
     * Replies is null when absent, which differs from an empty list.
     */
    data class Node(
        val comment: Comment,
        val replies: List<Reply>?
    )

    /**
     * Comment and Reply share one shape, holding the fragment's fields in graphqlComment next to
     * the returned __typename.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    data class Reply(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )
}
