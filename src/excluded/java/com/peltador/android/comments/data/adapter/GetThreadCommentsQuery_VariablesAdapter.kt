package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.GetThreadCommentsQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadCommentsInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object GetThreadCommentsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter3,
    value: GetThreadCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // input is written on every call, always before withMoreComments.
    writer.name("input")
    JsonAdapters2.withNullability(CommunityThreadCommentsInput_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.input)
    // An explicitly set value wins; otherwise the default is written only on request
    if (value.withMoreComments is Optional3.Present) {
      writer.name("withMoreComments")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.BOOLEAN_ADAPTER).toJson(writer, customScalarAdapters, value.withMoreComments)
    } else if (withDefaultValues) {
      // This branch runs only for an absent value with withDefaultValues set, and it writes false.
      // With neither condition, the key is left out.
      writer.name("withMoreComments")
      JsonAdapters2.NULLABLE_ANY_ADAPTER.toJson(writer, customScalarAdapters, false)
    }
  }
}
