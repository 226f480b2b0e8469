/*
 * Writes the query's variables as a single JSON field named input, whose object body comes from
 * the input type's adapter wrapped by obj(). The caller must already have opened the enclosing
 * variables object on the writer.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CommunityThreadsFeedQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadsFeedInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CommunityThreadsFeedQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CommunityThreadsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    CommunityThreadsFeedInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
