package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityCommentView
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

/**
 * Response adapter for enum [CommunityCommentView]
 */
public object CommunityCommentView_ResponseAdapter : JsonAdapter2<CommunityCommentView> {
  /**
   * The !! makes a JSON null fail with a NullPointerException. Nullable positions wrap this
   * adapter in NullableAdapter, as the paging input does for view.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentView = CommunityCommentView.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentView,
  ) {
    writer.value(value.rawValue)
  }
}
