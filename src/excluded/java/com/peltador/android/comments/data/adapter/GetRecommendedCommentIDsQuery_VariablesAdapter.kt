package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetRecommendedCommentIDsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter3,
        value: GetRecommendedCommentIDsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key written is "uri"; renaming it changes which variable the request sends.
        writer.name("uri")
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.uri)
    }
}
