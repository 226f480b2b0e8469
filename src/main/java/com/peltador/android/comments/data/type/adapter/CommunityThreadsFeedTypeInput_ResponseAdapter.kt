/*
 * Converts CommunityThreadsFeedTypeInput to and from a JSON string.
 * CommunityThreadsFeedSettingsInput_InputAdapter uses it for the feed field.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedTypeInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object CommunityThreadsFeedTypeInput_ResponseAdapter :
    Adapter<CommunityThreadsFeedTypeInput> {
  /**
   * Reads the next token as a string and resolves it through safeValueOf. The !! turns a null read
   * into a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedTypeInput =
      CommunityThreadsFeedTypeInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedTypeInput,
  ) {
    writer.value(value.rawValue)
  }
}
