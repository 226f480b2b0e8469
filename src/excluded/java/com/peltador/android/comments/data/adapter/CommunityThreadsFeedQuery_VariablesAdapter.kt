package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommunityThreadsFeedQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadsFeedInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.JsonAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CommunityThreadsFeedQuery_VariablesAdapter {
  /**
   * Writes only the "input" variable, taken from value.input; no enclosing object is opened or
   * closed here.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: CommunityThreadsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    JsonAdapters.withNullability(CommunityThreadsFeedInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
