package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityDateLimitInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

public object CommunityDateLimitInput_ResponseAdapter : JsonAdapter2<CommunityDateLimitInput> {
  /**
   * A JSON null makes the !! throw NullPointerException. Any non-null string is passed to
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityDateLimitInput = CommunityDateLimitInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityDateLimitInput,
  ) {
    // Writes rawValue, the same string that fromJson reads back.
    writer.value(value.rawValue)
  }
}
