/*
 * Writes CommunitySearchCommentsInput as request JSON. uri and term are required strings and are
 * always written first; includeReplies, asc and orderBy are Optional, and each is written only
 * when Present, so a caller that leaves them Absent sends just the two strings.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CommunitySearchCommentsInput]
 */
public object CommunitySearchCommentsInput_InputAdapter : Adapter<CommunitySearchCommentsInput>
    {
  /**
   * Throws IllegalStateException on every call, since this input type cannot be read from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunitySearchCommentsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunitySearchCommentsInput,
  ) {
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
    writer.name("term")
    StringAdapter.toJson(writer, customScalarAdapters, value.term)
    // For example, includeReplies = Present(true) adds "includeReplies":true, while Present(null)
    // adds "includeReplies":null, which differs from leaving the key out.
    if (value.includeReplies is Optional.Present) {
      writer.name("includeReplies")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.includeReplies)
    }

    if (value.asc is Optional.Present) {
      writer.name("asc")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.asc)
    }

    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // The orderBy enum goes through its own response adapter, wrapped so that a Present null is
      // written as JSON null.
      CommunitySearchCommentsInputOrderBy_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.orderBy)
    }
  }
}
