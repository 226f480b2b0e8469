package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetFlaggedCommentIDsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter3,
        value: GetFlaggedCommentIDsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The key written is "uri"; renaming it changes which variable the request sends.
        writer.name("uri")
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.uri)
    }
}
