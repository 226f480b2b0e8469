package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedSettingsInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Writes feed settings. Enum-typed fields reuse the response adapters' toJson, which writes
 * rawValue.
 */
public object CommunityThreadsFeedSettingsInput_InputAdapter :
    JsonAdapter2<CommunityThreadsFeedSettingsInput> {
  /**
   * Throws because this type is only ever sent and never parsed from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedSettingsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedSettingsInput,
  ) {
    // Each field is checked on its own, and a field that is not Present is left out. Keys that are
    // written appear in the order of these checks.
    if (value.feed is Optional3.Present) {
      writer.name("feed")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(CommunityThreadsFeedTypeInput_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.feed)
    }
    if (value.dateLimit is Optional3.Present) {
      writer.name("dateLimit")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(CommunityDateLimitInput_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.dateLimit)
    }
    if (value.latestOnly is Optional3.Present) {
      writer.name("latestOnly")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_BOOLEAN_ADAPTER).toJson(writer,
          customScalarAdapters, value.latestOnly)
    }
    // sort is a plain string, unlike feed and filterOperator, which go through enum adapters.
    if (value.sort is Optional3.Present) {
      writer.name("sort")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.sort)
    }
    if (value.filterOperator is Optional3.Present) {
      writer.name("filterOperator")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(CommunityFilterOperator_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.filterOperator)
    }
    // sections and storylines share one filter adapter. Each is written as a nested object with
    // include and exclude.
    if (value.sections is Optional3.Present) {
      writer.name("sections")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CommunityThreadsFeedFilterInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.sections)
    }
    if (value.storylines is Optional3.Present) {
      writer.name("storylines")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(CommunityThreadsFeedFilterInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.storylines)
    }
  }
}
