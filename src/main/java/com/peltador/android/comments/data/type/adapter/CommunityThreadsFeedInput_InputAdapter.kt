/*
 * Serializes the top-level CommunityThreadsFeedInput request object. It writes key, a nested
 * settings object, then first and after, in that order and only when each is Present. Reading
 * always throws, as with the other input adapters. The settings field goes to
 * CommunityThreadsFeedSettingsInput_InputAdapter, whose output obj() encloses in its own braces.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object CommunityThreadsFeedInput_InputAdapter : Adapter<CommunityThreadsFeedInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedInput,
  ) {
    // As with every field here, Optional.Present(null) still writes the key with a JSON null
    // value, and only Absent drops it.
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.settings is Optional.Present) {
      writer.name("settings")
      CommunityThreadsFeedSettingsInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.settings)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      // first is written as a JSON number, so Present(20) gives "first": 20.
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.first)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.after)
    }
  }
}
