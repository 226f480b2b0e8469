package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetSearchCommentsQuery
import com.peltador.android.comments.data.type.adapter.CommunitySearchCommentsInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetSearchCommentsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter3,
    value: GetSearchCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // input is written on every call. withDefaultValues has no effect here because this query has
    // no other variable.
    writer.name("input")
    JsonAdapters2.withNullability(CommunitySearchCommentsInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.input)
  }
}
