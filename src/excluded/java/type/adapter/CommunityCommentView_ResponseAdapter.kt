package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CommunityCommentView
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object CommunityCommentView_ResponseAdapter : JsonAdapter2<CommunityCommentView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentView {
    // A JSON null stops at !!, so null never reaches safeValueOf and must be handled by an outer
    // nullable adapter.
    val s = reader.nextString()!!
    return CommunityCommentView.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentView
  ) {
    writer.value(value.rawValue)
  }
}
