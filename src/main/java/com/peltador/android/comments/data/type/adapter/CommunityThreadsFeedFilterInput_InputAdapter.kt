/*
 * Writes a CommunityThreadsFeedFilterInput as the include and exclude fields of an already open
 * JSON object, each a nullable list of strings, and refuses to read one.
 * CommunityThreadsFeedSettingsInput_InputAdapter uses it through obj(), which supplies the
 * surrounding braces, for both its sections and storylines fields.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedFilterInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object CommunityThreadsFeedFilterInput_InputAdapter :
    Adapter<CommunityThreadsFeedFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedFilterInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedFilterInput,
  ) {
    if (value.include is Optional.Present) {
      writer.name("include")
      // For example, Optional.Present(listOf("a")) writes "include": ["a"], Optional.Present(null)
      // writes "include": null, and Absent writes nothing.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.include)
    }
    if (value.exclude is Optional.Present) {
      writer.name("exclude")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.exclude)
    }
  }
}
