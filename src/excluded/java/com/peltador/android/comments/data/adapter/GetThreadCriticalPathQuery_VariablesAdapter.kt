package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetThreadCriticalPathQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object GetThreadCriticalPathQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter3,
    value: GetThreadCriticalPathQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // input is written on every call, always before withMoreComments.
    writer.name("input")
    JsonAdapters2.withNullability(CommunityThreadInput_InputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    // An explicitly set value wins; otherwise the default is written only on request
    if (value.withMoreComments is Optional3.Present) {
      writer.name("withMoreComments")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.BOOLEAN_ADAPTER).toJson(writer, customScalarAdapters, value.withMoreComments)
    } else if (withDefaultValues) {
      // This branch runs only when no value was set and defaults were asked for, and it writes
      // false. Otherwise the key is omitted.
      writer.name("withMoreComments")
      JsonAdapters2.NULLABLE_ANY_ADAPTER.toJson(writer, customScalarAdapters, false)
    }
  }
}
