package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadsFeedTypeInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

public object CommunityThreadsFeedTypeInput_ResponseAdapter :
    JsonAdapter2<CommunityThreadsFeedTypeInput> {
  /**
   * A JSON null throws NullPointerException at the !!. Any string is passed to safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadsFeedTypeInput =
      CommunityThreadsFeedTypeInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadsFeedTypeInput,
  ) {
    // Writes rawValue. The settings input also uses this for its feed field.
    writer.value(value.rawValue)
  }
}
