package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.BatchCommentsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object BatchCommentsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter3,
        value: BatchCommentsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Wraps the string adapter to write value.ids as a JSON list. It is the only variable and
        // is always written.
        val adapter = JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER)
        writer.name("ids")
        adapter.toJson(writer, customScalarAdapters, value.ids)
    }
}
