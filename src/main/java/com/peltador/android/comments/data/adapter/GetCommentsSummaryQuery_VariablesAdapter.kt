/*
 * Writes GetCommentsSummaryQuery's variables, uri and input, into the writer's current object,
 * with input nested through obj() around the CommunityCommentPagingInput adapter.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GetCommentsSummaryQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetCommentsSummaryQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    // obj() adds the braces around the paging input's own fields, so input appears as a JSON
    // object under this name rather than as flattened fields.
    writer.name("input")
    CommunityCommentPagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
