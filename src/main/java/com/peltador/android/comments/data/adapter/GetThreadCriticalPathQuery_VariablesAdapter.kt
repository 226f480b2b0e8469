/*
 * Serializes the critical-path query's variables into a JSON object that is already open. The
 * CommunityThreadInput value is always written under input. The optional withMoreComments flag
 * follows only if it was given or if defaults were asked for.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetThreadCriticalPathQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

object GetThreadCriticalPathQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetThreadCriticalPathQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CommunityThreadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    // An explicitly set value wins; otherwise the default is written only on request
    if (value.withMoreComments is Optional.Present) {
      writer.name("withMoreComments")
      // The Optional wrapper is stripped by present(), so Present(false) is written as plain
      // false, not as an object.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.withMoreComments)
    } else if (withDefaultValues) {
      writer.name("withMoreComments")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
