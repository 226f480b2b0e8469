/*
 * Writes the search query's variables as JSON: the single key input, whose value the input-type
 * adapter emits as a nested object through obj(). Names go straight to the writer, so it must
 * already be inside an open object.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetSearchCommentsQuery
import com.peltador.android.comments.data.type.adapter.CommunitySearchCommentsInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GetSearchCommentsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetSearchCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CommunitySearchCommentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
