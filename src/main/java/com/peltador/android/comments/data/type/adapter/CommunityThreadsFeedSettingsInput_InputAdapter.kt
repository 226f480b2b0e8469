/*
 * Writes a CommunityThreadsFeedSettingsInput as JSON fields using three kinds of field adapter:
 * enum adapters for feed, dateLimit and filterOperator, built-in scalar adapters for latestOnly
 * and sort, and the filter input adapter for sections and storylines. Each field is emitted only
 * when Present, in the order shown, into an object the caller has already opened. Reading always
 * throws because the type is input only.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedSettingsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object CommunityThreadsFeedSettingsInput_InputAdapter :
    Adapter<CommunityThreadsFeedSettingsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedSettingsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedSettingsInput,
  ) {
    if (value.feed is Optional.Present) {
      writer.name("feed")
      // The enum adapter writes only rawValue, so nullable() is what turns a Present null into a
      // JSON null instead of passing it to that adapter.
      CommunityThreadsFeedTypeInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.feed)
    }
    if (value.dateLimit is Optional.Present) {
      writer.name("dateLimit")
      CommunityDateLimitInput_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.dateLimit)
    }
    if (value.latestOnly is Optional.Present) {
      writer.name("latestOnly")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.latestOnly)
    }
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // sort goes through the string adapter rather than an enum adapter, so the string is written
      // exactly as given.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.sort)
    }
    if (value.filterOperator is Optional.Present) {
      writer.name("filterOperator")
      CommunityFilterOperator_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.filterOperator)
    }
    if (value.sections is Optional.Present) {
      writer.name("sections")
      // obj() opens and closes the braces that the filter input adapter does not write itself.
      // sections and storylines share that adapter and differ only in their key.
      CommunityThreadsFeedFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sections)
    }
    if (value.storylines is Optional.Present) {
      writer.name("storylines")
      CommunityThreadsFeedFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.storylines)
    }
  }
}
