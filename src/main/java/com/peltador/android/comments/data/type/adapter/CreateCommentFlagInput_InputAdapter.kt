/*
 * Serializes CreateCommentFlagInput for a request: commentID is required and always written as a
 * string, and the optional label is written only when Present, using FlagLabel_ResponseAdapter for
 * the enum's string form.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CreateCommentFlagInput]
 */
public object CreateCommentFlagInput_InputAdapter : Adapter<CreateCommentFlagInput> {
  /**
   * Throws IllegalStateException, because this adapter cannot parse the input type from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCommentFlagInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommentFlagInput,
  ) {
    writer.name("commentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
    if (value.label is Optional.Present) {
      writer.name("label")
      // nullable() lets Present(null) become "label":null, and present() unwraps the Optional so
      // that the enum adapter receives the FlagLabel itself.
      FlagLabel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.label)
    }
  }
}
