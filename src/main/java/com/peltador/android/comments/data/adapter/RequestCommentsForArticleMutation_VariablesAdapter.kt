/*
 * Serializes the variables of the request-comments mutation into Apollo's JSON, passing its single
 * input value through the generated adapter for a commenter-request input.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.RequestCommentsForArticleMutation
import com.peltador.android.comments.data.type.adapter.CreateCommenterRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RequestCommentsForArticleMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RequestCommentsForArticleMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // Writes only the "input" variable, taken from value.input.
    writer.name("input")
    // obj() puts the object's opening and closing braces around the fields that the input adapter
    // writes.
    CreateCommenterRequestInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
