/*
 * Describes a GraphQL query that fetches one page of community comments for a uri and paging
 * input, and types its response as nested data classes. The Apollo runtime sends the id, name and
 * document text, writes uri and input through serializeVariables, and parses the reply with
 * adapter() into Data. Each edge pairs a cursor with a node, and pageInfo.hasNextPage tells the
 * caller whether another page exists.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCommentsNodeQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetCommentsNodeQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.TreeCommentNode
import com.peltador.android.comments.data.selections.GetCommentsNodeQuerySelections
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * The two constructor properties are the query variables, so two queries with equal uri and input
 * compare equal.
 */
data class GetCommentsNodeQuery(
        val uri: String,
        val input: CommunityCommentPagingInput
) : com.apollographql.apollo.api.Query<GetCommentsNodeQuery.Data> {

    data class Data(val communityComments: CommunityComments?) : com.apollographql.apollo.api.Query.Data

    /**
     * Edges may hold null entries, which readers have to skip.
     */
    data class CommunityComments(val edges: List<Edge?>, val pageInfo: PageInfo)

    data class Edge(val cursor: String, val node: Node)

    /**
     * The treeCommentNode fragment is declared on CommunityTreeCommentNode, so this stays nullable
     * for nodes of other types.
     */
    data class Node(val __typename: String, val treeCommentNode: TreeCommentNode?)

    data class PageInfo(val hasNextPage: Boolean)

    /**
     * Returns the same value as OPERATION_ID, so the two must change together.
     */
    override fun id() = "200e4038c9cdb3feb710f6d685a3f3262156840b3f10113698e337b87fda92fe"

    override fun name() = "GetCommentsNode"

    override fun document() = OPERATION_DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
                .selections(GetCommentsNodeQuerySelections.__root)
                .build()

    override fun adapter(): Adapter<Data> = GetCommentsNodeQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean
    ) {
        // Passes withDefaultValues through unchanged to the variables adapter.
        GetCommentsNodeQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        const val OPERATION_ID = "200e4038c9cdb3feb710f6d685a3f3262156840b3f10113698e337b87fda92fe"
        const val OPERATION_NAME = "GetCommentsNode"
        /**
         * Both variables are declared non-null here, and the text carries both fragments that the
         * selection spreads.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetCommentsNode(${'$'}uri: String!, ${'$'}input: CommunityCommentPagingInput!) { communityComments(uri: ${'$'}uri, input: ${'$'}input) { edges { cursor node { __typename ...treeCommentNode } } pageInfo { hasNextPage } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }  fragment treeCommentNode on CommunityTreeCommentNode { __typename comment { __typename ...graphqlComment } replies { __typename ...graphqlComment } }"
    }
}
