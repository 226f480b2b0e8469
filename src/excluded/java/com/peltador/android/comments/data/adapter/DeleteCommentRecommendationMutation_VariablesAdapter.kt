package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.DeleteCommentRecommendationMutation
import com.peltador.android.comments.data.type.adapter.DeleteCommentRecommendationInput_InputAdapter
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

public object DeleteCommentRecommendationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter3,
    `value`: DeleteCommentRecommendationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Always writes the "input" key. withDefaultValues is not read here, so the output is the same
    // either way.
    writer.name("input")
    JsonAdapters2.withNullability(DeleteCommentRecommendationInput_InputAdapter).toJson(writer,
        customScalarAdapters, value.input)
  }
}
