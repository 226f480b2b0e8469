/*
 * Translates CommunityCommentView to and from JSON, reading one string token through safeValueOf
 * and writing the value's rawValue as a string token.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CommunityCommentView
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object CommunityCommentView_ResponseAdapter : Adapter<CommunityCommentView> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentView {
    // nextString advances the reader past the token; the !! throws if it returns null.
    val s = reader.nextString()!!
    return CommunityCommentView.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentView
  ) {
    writer.value(value.rawValue)
  }
}
