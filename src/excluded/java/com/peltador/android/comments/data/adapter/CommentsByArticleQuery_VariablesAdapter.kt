package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommentsByArticleQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object CommentsByArticleQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter3,
        value: CommentsByArticleQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // id is the only variable and is always written, so withDefaultValues has no effect here.
        writer.name("id")
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.id)
    }
}
