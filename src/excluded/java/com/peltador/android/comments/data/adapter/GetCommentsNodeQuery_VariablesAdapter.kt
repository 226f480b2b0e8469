package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetCommentsNodeQuery
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetCommentsNodeQuery_VariablesAdapter {
  /**
   * Writes the uri and paging input as named variables. Input is nested as an object through
   * CommunityCommentPagingInput_InputAdapter.
   */
  fun serializeVariables(writer: JsonWriter3, value: GetCommentsNodeQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("uri")
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.uri)
    writer.name("input")
    JsonAdapters2.obj(CommunityCommentPagingInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
