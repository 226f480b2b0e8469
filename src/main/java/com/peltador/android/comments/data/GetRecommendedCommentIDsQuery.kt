/*
 * Describes a GraphQL query that sends one uri and reads back a nullable list of recommended
 * comment ID strings. The companion holds the query text, name and id that id(), name() and
 * document() return. adapter() reads the response JSON into Data, and serializeVariables passes
 * this object to the variables adapter to write uri as the required $uri variable.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetRecommendedCommentIDsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetRecommendedCommentIDsQuery_VariablesAdapter
import com.peltador.android.comments.data.selections.GetRecommendedCommentIDsQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class GetRecommendedCommentIDsQuery(val uri: String) : com.apollographql.apollo.api.Query<GetRecommendedCommentIDsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> {
        return GetRecommendedCommentIDsQuery_ResponseAdapter.Data.obj()
    }

    /**
     * Builds the root field named "data" of the Query type, with the selection set listing
     * communityRecommendedCommentIDs beneath it.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            Query.type
        ).selections(GetRecommendedCommentIDsQuerySelections.__root).build()
    }

    /**
     * withDefaultValues is forwarded unchanged, and this method writes nothing itself.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetRecommendedCommentIDsQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * The list is nullable, so a null field in the response stays null here rather than becoming
     * an empty list.
     */
    data class Data(val communityRecommendedCommentIDs: List<String>?) : com.apollographql.apollo.api.Query.Data

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query GetRecommendedCommentIDs(${'$'}uri: String!) { communityRecommendedCommentIDs(uri: ${'$'}uri) }"

        const val OPERATION_ID: String = "48ed47c3953ea8d8d138b53b9d560b83151d6ba219dbea0f827d85c641e8466c"

        const val OPERATION_NAME: String = "GetRecommendedCommentIDs"
    }
}
