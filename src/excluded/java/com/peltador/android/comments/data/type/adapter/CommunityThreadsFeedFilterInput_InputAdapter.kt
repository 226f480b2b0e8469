package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedFilterInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Writes a filter made of optional include and exclude string lists. The settings input uses this
 * one adapter for both sections and storylines.
 */
public object CommunityThreadsFeedFilterInput_InputAdapter :
    JsonAdapter2<CommunityThreadsFeedFilterInput> {
  /**
   * This type is only ever sent, so reading one is an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedFilterInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedFilterInput,
  ) {
    // Only Present fields produce a key, so include and exclude can each be left out on their own.
    if (value.include is Optional3.Present) {
      writer.name("include")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER))).toJson(writer,
          customScalarAdapters, value.include)
    }
    if (value.exclude is Optional3.Present) {
      writer.name("exclude")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER))).toJson(writer,
          customScalarAdapters, value.exclude)
    }
  }
}
