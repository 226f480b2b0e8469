package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CreateCommentInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CreateCommentInput]
 */
public object CreateCommentInput_InputAdapter : JsonAdapter2<CreateCommentInput> {
  /**
   * Reading is unsupported and always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCommentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommentInput,
  ) {
    // The required text and commenter are written unconditionally; uri, url, replyToID and
    // clientContext only when Present. Key order follows the order of the statements below.
    if (value.uri is Optional3.Present) {
      writer.name("uri")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.uri)
    }

    if (value.url is Optional3.Present) {
      writer.name("url")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.url)
    }

    writer.name("text")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.text)
    if (value.replyToID is Optional3.Present) {
      writer.name("replyToID")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.replyToID)
    }

    writer.name("commenter")
    // commenter is a nested non-null object, so it goes through ObjectAdapter. clientContext adds
    // NullableAdapter because its value may be null.
    JsonAdapters2.ObjectAdapter(CommenterInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.commenter)
    if (value.clientContext is Optional3.Present) {
      writer.name("clientContext")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableAdapter(JsonAdapters2.ObjectAdapter(ClientContext_InputAdapter, false, 1, null))).toJson(writer,
          customScalarAdapters, value.clientContext)
    }
  }
}
