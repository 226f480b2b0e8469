/*
 * Converts the CommunityDateLimitInput enum to and from its JSON string form: toJson writes
 * rawValue, and fromJson hands the next string to safeValueOf.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityDateLimitInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object CommunityDateLimitInput_ResponseAdapter : Adapter<CommunityDateLimitInput> {
  /**
   * The !! makes a null from nextString throw a NullPointerException before safeValueOf is
   * reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityDateLimitInput = CommunityDateLimitInput.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityDateLimitInput,
  ) {
    writer.value(value.rawValue)
  }
}
