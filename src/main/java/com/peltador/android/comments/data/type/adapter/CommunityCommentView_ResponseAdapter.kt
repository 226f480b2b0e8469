/*
 * Maps CommunityCommentView to and from JSON strings: fromJson takes the next string token and
 * looks it up with safeValueOf, and toJson writes rawValue.
 * CommunityCommentPagingInput_InputAdapter uses it for the view field.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityCommentView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapter for enum [CommunityCommentView]
 */
public object CommunityCommentView_ResponseAdapter : Adapter<CommunityCommentView> {
  /**
   * A JSON null in this position fails at the !! before any lookup happens.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentView = CommunityCommentView.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentView,
  ) {
    writer.value(value.rawValue)
  }
}
