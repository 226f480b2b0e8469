/*
 * Describes a GraphQL search query whose only variable is a CommunitySearchCommentsInput object
 * and whose result is a nullable list of comments. Each item is read into a CommunitySearchComment
 * holding its __typename and the fields of the graphqlComment fragment. The document string
 * carries both the query and the fragment definition. serializeVariables passes this query to the
 * variables adapter, which writes the input object as $input.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetSearchCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetSearchCommentsQuery_VariablesAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.selections.GetSearchCommentsQuerySelections
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class GetSearchCommentsQuery(val input: CommunitySearchCommentsInput) : com.apollographql.apollo.api.Query<GetSearchCommentsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so that it reads and writes the surrounding JSON object.
        return GetSearchCommentsQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            Query.type
        ).selections(GetSearchCommentsQuerySelections.__root).build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetSearchCommentsQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    data class Data(val communitySearchComments: List<CommunitySearchComment>?) : com.apollographql.apollo.api.Query.Data

    /**
     * __typename is kept beside the fragment data because the query selects it on each item before
     * spreading ...graphqlComment, which applies only to CommunityComment.
     */
    data class CommunitySearchComment(val __typename: String, val graphqlComment: GraphqlComment)

    companion object {
        /**
         * The fragment definition follows the query in the same string because the query spreads
         * it by name. Its selections include the author's avatar and thread line colors, each with
         * dark and light values, and the two entries of the visible field.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetSearchComments(${'$'}input: CommunitySearchCommentsInput!) { communitySearchComments(input: ${'$'}input) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

        const val OPERATION_ID: String = "61a83ac14ab171758051a1eb8947194355bde7f07683843d91fd7c5bdd920639"

        const val OPERATION_NAME: String = "GetSearchComments"
    }
}
