/*
 * Writes the single "ids" variable as a JSON array of strings; no variable here is optional, so
 * withDefaultValues has no effect on the output.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.BatchCommentsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonWriter

object BatchCommentsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: BatchCommentsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        val adapter = StringAdapter.list()
        writer.name("ids")
        // The list adapter writes each id in list order; an empty list is written as [].
        adapter.toJson(writer, customScalarAdapters, value.ids)
    }
}
