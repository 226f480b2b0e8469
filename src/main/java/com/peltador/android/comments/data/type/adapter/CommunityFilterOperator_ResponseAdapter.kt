/*
 * Reads and writes CommunityFilterOperator as a bare JSON string with no object around it.
 * CommunityThreadsFeedSettingsInput_InputAdapter wraps it in nullable() to write the
 * filterOperator field.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityFilterOperator
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object CommunityFilterOperator_ResponseAdapter : Adapter<CommunityFilterOperator> {
  /**
   * Reading needs the current token to yield a string, and a null result fails at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFilterOperator = CommunityFilterOperator.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFilterOperator,
  ) {
    writer.value(value.rawValue)
  }
}
