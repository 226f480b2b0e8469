/*
 * Writes the mutation's variables as a single "input" key whose value is serialized by the input
 * type's adapter inside obj(), so it gets its own braces; the caller must already have opened the
 * enclosing variables object.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.DeleteCommentRecommendationMutation
import com.peltador.android.comments.data.type.adapter.DeleteCommentRecommendationInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object DeleteCommentRecommendationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteCommentRecommendationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    DeleteCommentRecommendationInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
