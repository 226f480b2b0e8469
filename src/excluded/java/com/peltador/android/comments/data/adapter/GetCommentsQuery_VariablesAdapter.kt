package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetCommentsQuery
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetCommentsQuery_VariablesAdapter {
  /**
   * Writes the query's uri and paging input as named variables. Input becomes a nested object
   * through CommunityCommentPagingInput_InputAdapter.
   */
  fun serializeVariables(writer: JsonWriter3, value: GetCommentsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("uri")
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.uri)
    writer.name("input")
    JsonAdapters2.obj(CommunityCommentPagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
