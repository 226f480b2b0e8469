/*
 * Serializes the recommended-comment-IDs query's variables as a single required "uri" string
 * field. The caller opens and closes the surrounding JSON object.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetRecommendedCommentIDsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetRecommendedCommentIDsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    }
}
