/*
 * Serializes the variables of CommunityThreadCommentTreeQuery: the required input object, then
 * withMoreComments only when it is set or when defaults are requested.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadCommentsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object CommunityThreadCommentTreeQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CommunityThreadCommentTreeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        // input is written through the generated input-object adapter, which writes the nested
        // CommunityThreadCommentsInput fields.
        CommunityThreadCommentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
                value.input)
        // For example, Present(true) writes "withMoreComments": true. Absent with
        // withDefaultValues false omits the key, while Absent with withDefaultValues true writes a
        // literal false.
        if (value.withMoreComments is Optional.Present) {
            writer.name("withMoreComments")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.withMoreComments)
        } else if (withDefaultValues) {
            writer.name("withMoreComments")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
