/*
 * Serializes CommunityThreadCommentsInput, whose three fields commentID, repliesOnly and
 * nytRepliesView are all Optional. Each key is emitted only when its value is Present, so an input
 * with every field Absent writes no pairs and leaves the surrounding object empty.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CommunityThreadCommentsInput]
 */
public object CommunityThreadCommentsInput_InputAdapter : Adapter<CommunityThreadCommentsInput>
    {
  /**
   * Only the write direction is supported; reading throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadCommentsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadCommentsInput,
  ) {
    // With commentID = Present("abc"), repliesOnly = Present(false) and nytRepliesView Absent, the
    // output is "commentID":"abc","repliesOnly":false and nothing for nytRepliesView.
    if (value.commentID is Optional.Present) {
      writer.name("commentID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.commentID)
    }

    if (value.repliesOnly is Optional.Present) {
      writer.name("repliesOnly")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.repliesOnly)
    }

    if (value.nytRepliesView is Optional.Present) {
      writer.name("nytRepliesView")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.nytRepliesView)
    }
  }
}
