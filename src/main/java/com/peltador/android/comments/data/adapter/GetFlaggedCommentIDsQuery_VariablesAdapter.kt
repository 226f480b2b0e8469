/*
 * Writes the flagged-comment-IDs query's variables, a single required uri string under the key
 * "uri", into an object the caller has already opened.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetFlaggedCommentIDsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetFlaggedCommentIDsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
}
