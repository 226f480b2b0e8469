/*
 * Maps CommunityFeedTruncationType to a plain JSON string in both directions. It writes rawValue
 * out and reads a string back through safeValueOf, so a round trip holds only while rawValue and
 * safeValueOf use the same strings.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityFeedTruncationType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object CommunityFeedTruncationType_ResponseAdapter : Adapter<CommunityFeedTruncationType>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityFeedTruncationType = CommunityFeedTruncationType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityFeedTruncationType,
  ) {
    writer.value(value.rawValue)
  }
}
