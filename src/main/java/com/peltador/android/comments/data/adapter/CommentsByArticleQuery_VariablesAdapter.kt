/*
 * Writes the query's single required variable, the string "id", for the request; withDefaultValues
 * does not change the output.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommentsByArticleQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object CommentsByArticleQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: CommentsByArticleQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        // value.id is written as a JSON string with no null check, since the variable is required.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
