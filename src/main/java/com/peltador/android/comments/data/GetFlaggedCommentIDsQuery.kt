/*
 * Describes a GraphQL query that takes one uri and returns a possibly null list of flagged comment
 * ID strings. The id, name and document methods return fixed companion constants. Reading the
 * response and writing the variables are handed to separate adapter objects, and
 * serializeVariables passes this query along so its uri becomes the $uri variable. Data holds the
 * parsed result.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetFlaggedCommentIDsQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetFlaggedCommentIDsQuery_VariablesAdapter
import com.peltador.android.comments.data.selections.GetFlaggedCommentIDsQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, two queries built with the same uri, say "a" and "a", are equal and share a
 * hash code.
 */
data class GetFlaggedCommentIDsQuery(val uri: String) : com.apollographql.apollo.api.Query<GetFlaggedCommentIDsQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> {
        return GetFlaggedCommentIDsQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            Query.type
        ).selections(GetFlaggedCommentIDsQuerySelections.__root).build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        GetFlaggedCommentIDsQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    data class Data(val communityFlaggedCommentIDs: List<String>?) : com.apollographql.apollo.api.Query.Data

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query GetFlaggedCommentIDs(${'$'}uri: String!) { communityFlaggedCommentIDs(uri: ${'$'}uri) }"

        const val OPERATION_ID: String = "304a2b854db0fcd61935c637f833aa8015418050d1e93ea0b7839afd6aa1e323"

        const val OPERATION_NAME: String = "GetFlaggedCommentIDs"
    }
}
