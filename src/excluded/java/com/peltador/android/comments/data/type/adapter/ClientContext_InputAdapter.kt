package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.ClientContext
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Request-only adapter. It writes ClientContext as JSON fields and never parses one back.
 */
public object ClientContext_InputAdapter : JsonAdapter2<ClientContext> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientContext = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientContext,
  ) {
    // A field that is not Optional3.Present is skipped, so its key is left out rather than written
    // as null.
    if (value.name is Optional3.Present) {
      writer.name("name")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.version is Optional3.Present) {
      writer.name("version")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.version)
    }
    // capabilities is written as a list of strings, with a nullability wrapper.
    if (value.capabilities is Optional3.Present) {
      writer.name("capabilities")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER))).toJson(writer,
          customScalarAdapters, value.capabilities)
    }
  }
}
