/*
 * Turns CommunitySearchCommentsInputOrderBy into its rawValue string for JSON, and back again
 * through safeValueOf on the next string read.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object CommunitySearchCommentsInputOrderBy_ResponseAdapter :
    Adapter<CommunitySearchCommentsInputOrderBy> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunitySearchCommentsInputOrderBy =
      CommunitySearchCommentsInputOrderBy.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunitySearchCommentsInputOrderBy,
  ) {
    // No name is written here, so the caller must already have written the field name, or be
    // inside an array, before this call.
    writer.value(value.rawValue)
  }
}
