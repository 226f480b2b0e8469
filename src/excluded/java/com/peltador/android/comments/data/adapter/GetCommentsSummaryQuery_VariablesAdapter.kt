package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetCommentsSummaryQuery_VariablesAdapter {
  /**
   * Writes the summary query's uri and paging input as named variables. Input nests as an object
   * through CommunityCommentPagingInput_InputAdapter.
   */
  fun serializeVariables(writer: JsonWriter3, value: GetCommentsSummaryQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("uri")
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.uri)
    writer.name("input")
    JsonAdapters2.obj(CommunityCommentPagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
