/*
 * Declares a GraphQL query for Apollo that fetches a comment summary for one URI, using a paging
 * input. Apollo gets the operation's id, text and name from id(), document() and name().
 * serializeVariables writes the two constructor values as the request variables. adapter() turns
 * the JSON response into the nested Data, CommunityComments and Summary classes. rootField()
 * exposes the same selection tree in compiled form.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCommentsSummaryQuery_ResponseAdapter
import com.peltador.android.comments.data.adapter.GetCommentsSummaryQuery_VariablesAdapter
import com.peltador.android.comments.data.selections.GetCommentsSummaryQuerySelections
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Because this is a data class, two queries with equal uri and input compare equal and hash alike.
 */
data class GetCommentsSummaryQuery(val uri: String, val input: CommunityCommentPagingInput) : com.apollographql.apollo.api.Query<GetCommentsSummaryQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * obj() wraps the generated per-field adapter so that it reads and writes Data as one whole
     * JSON object.
     */
    override fun adapter(): Adapter<Data> {
        return GetCommentsSummaryQuery_ResponseAdapter.Data.obj()
    }

    /**
     * withDefaultValues is passed through unchanged, so the variables adapter alone decides how
     * defaults are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                    withDefaultValues: Boolean) {
        GetCommentsSummaryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
            withDefaultValues)
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", Query.type).selections(GetCommentsSummaryQuerySelections.__root).build()
    }

    /**
     * A null communityComments is kept as null. The summary can only be read once this value is
     * checked.
     */
    data class Data(val communityComments: CommunityComments?) : com.apollographql.apollo.api.Query.Data

    data class CommunityComments(val summary: Summary)

    /**
     * The fields match the summary selection in OPERATION_DOCUMENT one for one. Only the four
     * counts and prompt may be null.
     */
    data class Summary(
        val uri: String,
        val assetID: String,
        val commentsOpen: Boolean,
        val defaultView: CommunityCommentView,
        val totalCount: Int?,
        val totalReadersPicks: Int?,
        val totalReporterReplies: Int?,
        val totalTimesPicks: Int?,
        val prompt: String?
    )

    companion object {
        /**
         * ${'$'} puts a literal dollar sign in the text, so $uri and $input stay GraphQL variables
         * instead of becoming Kotlin string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetCommentsSummary(${'$'}uri: String!, ${'$'}input: CommunityCommentPagingInput!) { communityComments(uri: ${'$'}uri, input: ${'$'}input) { summary { uri assetID commentsOpen defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt } } }"

        const val OPERATION_ID = "478fb8ab2f2af6b044dcbec7d039ea943fae24bb04b2f86f21606d522c1faaec"

        const val OPERATION_NAME = "GetCommentsSummary"
    }
}
