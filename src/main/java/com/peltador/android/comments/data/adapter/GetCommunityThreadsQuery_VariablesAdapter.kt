/*
 * Writes the query's variables into the current JSON object: uri as a string, then input as a
 * nested object through CommunityCommentPagingInput_InputAdapter.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetCommunityThreadsQuery
import com.peltador.android.comments.data.type.adapter.CommunityCommentPagingInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object GetCommunityThreadsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetCommunityThreadsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    // obj() wraps the input adapter so that input is written as its own object under this name.
    writer.name("input")
    (`CommunityCommentPagingInput_InputAdapter`).obj().toJson(writer, customScalarAdapters, value.input)
  }
}
