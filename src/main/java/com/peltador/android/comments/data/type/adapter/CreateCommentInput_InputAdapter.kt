/*
 * Writes CreateCommentInput as request JSON in a fixed key order: uri, url, text, replyToID,
 * commenter and clientContext. text and commenter are required and always written; the other four
 * are Optional and written only when Present. commenter and clientContext are nested objects
 * handled by their own input adapters.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CreateCommentInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CreateCommentInput]
 */
public object CreateCommentInput_InputAdapter : Adapter<CreateCommentInput> {
  /**
   * Reading this input type is unsupported; any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateCommentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommentInput,
  ) {
    // uri and url are checked independently, so both, one or neither may appear in the output.
    if (value.uri is Optional.Present) {
      writer.name("uri")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.uri)
    }

    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.url)
    }

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    if (value.replyToID is Optional.Present) {
      writer.name("replyToID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.replyToID)
    }

    writer.name("commenter")
    // obj() opens and closes a nested JSON object around the name, location and notifyOnApproval
    // pairs that CommenterInput_InputAdapter writes.
    CommenterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.commenter)
    if (value.clientContext is Optional.Present) {
      writer.name("clientContext")
      // Present(null) sends "clientContext":null, Present with a value sends a nested object, and
      // Absent sends no key.
      ClientContext_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.clientContext)
    }
  }
}
