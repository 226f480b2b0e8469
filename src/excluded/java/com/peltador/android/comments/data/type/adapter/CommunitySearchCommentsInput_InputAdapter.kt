package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CommunitySearchCommentsInput]
 */
public object CommunitySearchCommentsInput_InputAdapter : JsonAdapter2<CommunitySearchCommentsInput>
    {
  /**
   * Always throws, because this input is only serialized.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunitySearchCommentsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunitySearchCommentsInput,
  ) {
    // uri and term are required and written unconditionally, ahead of the optional fields. The
    // remaining keys appear only when their Optional is Present.
    writer.name("uri")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("term")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.term)
    if (value.includeReplies is Optional3.Present) {
      writer.name("includeReplies")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.includeReplies)
    }

    if (value.asc is Optional3.Present) {
      writer.name("asc")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.asc)
    }

    if (value.orderBy is Optional3.Present) {
      writer.name("orderBy")
      // orderBy goes through its enum adapter, so it is sent as a raw string or as null.
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableAdapter(CommunitySearchCommentsInputOrderBy_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.orderBy)
    }
  }
}
