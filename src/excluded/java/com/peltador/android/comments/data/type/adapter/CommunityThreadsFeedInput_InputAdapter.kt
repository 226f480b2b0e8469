package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Writes the thread-feed request: key, the nested settings, and paging through first and after.
 */
public object CommunityThreadsFeedInput_InputAdapter : JsonAdapter2<CommunityThreadsFeedInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedInput,
  ) {
    // Each field is written only when Present, so an unset field leaves no key in the object.
    if (value.key is Optional3.Present) {
      writer.name("key")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.settings is Optional3.Present) {
      writer.name("settings")
      // settings is written as a nested object through
      // CommunityThreadsFeedSettingsInput_InputAdapter.
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CommunityThreadsFeedSettingsInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.settings)
    }
    // first is written as an integer, while after is written as a string.
    if (value.first is Optional3.Present) {
      writer.name("first")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER).toJson(writer,
          customScalarAdapters, value.first)
    }
    if (value.after is Optional3.Present) {
      writer.name("after")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.after)
    }
  }
}
