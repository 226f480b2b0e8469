/*
 * Writes the create-comment mutation's variables as the single field input, whose object is
 * produced by the input type's adapter through obj(). The caller opens and closes the enclosing
 * variables object.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.CreateCommentMutation
import com.peltador.android.comments.data.type.adapter.CreateCommentInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CreateCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    CreateCommentInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
