package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadCommentsInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object CommunityThreadCommentTreeQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter3,
        value: CommunityThreadCommentTreeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // input is required and always written.
        writer.name("input")
        JsonAdapters2.withNullability(CommunityThreadCommentsInput_InputAdapter).toJson(writer, customScalarAdapters,
                value.input)
        // A Present value is written as given. An Absent one is left out entirely unless
        // withDefaultValues is set, in which case false is written explicitly.
        if (value.withMoreComments is Optional3.Present) {
            writer.name("withMoreComments")
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.BOOLEAN_ADAPTER).toJson(writer, customScalarAdapters, value.withMoreComments)
        } else if (withDefaultValues) {
            writer.name("withMoreComments")
            JsonAdapters2.NULLABLE_ANY_ADAPTER.toJson(writer, customScalarAdapters, false)
        }
    }
}
