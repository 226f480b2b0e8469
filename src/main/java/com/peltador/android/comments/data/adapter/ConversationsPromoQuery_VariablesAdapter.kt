/*
 * Writes the variables of a ConversationsPromoQuery as JSON for Apollo: the one input value goes
 * out under the name "input" through the generated community-threads feed input adapter.
 */
package com.peltador.android.comments.data.adapter

import com.peltador.android.comments.data.ConversationsPromoQuery
import com.peltador.android.comments.data.type.adapter.CommunityThreadsFeedInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ConversationsPromoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ConversationsPromoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the input's fields are written inside their own JSON
    // object.
    CommunityThreadsFeedInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
