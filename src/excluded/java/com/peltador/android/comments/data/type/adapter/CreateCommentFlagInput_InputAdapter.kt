package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CreateCommentFlagInput]
 */
public object CreateCommentFlagInput_InputAdapter : JsonAdapter2<CreateCommentFlagInput> {
  /**
   * Throws on any read, because this input only travels to the server.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCommentFlagInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommentFlagInput,
  ) {
    // commentID is always written. label goes through FlagLabel_ResponseAdapter and is left out
    // entirely when Absent.
    writer.name("commentID")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
    if (value.label is Optional3.Present) {
      writer.name("label")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableAdapter(FlagLabel_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.label)
    }
  }
}
