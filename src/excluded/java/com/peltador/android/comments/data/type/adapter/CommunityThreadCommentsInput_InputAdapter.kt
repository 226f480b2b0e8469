package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CommunityThreadCommentsInput]
 */
public object CommunityThreadCommentsInput_InputAdapter : JsonAdapter2<CommunityThreadCommentsInput>
    {
  /**
   * Never used for reading; any attempt throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadCommentsInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadCommentsInput,
  ) {
    // Every field here is optional, so an input with all three Absent writes no keys at all.
    // Present(null) still writes its key.
    if (value.commentID is Optional3.Present) {
      writer.name("commentID")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.commentID)
    }

    if (value.repliesOnly is Optional3.Present) {
      writer.name("repliesOnly")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.repliesOnly)
    }

    if (value.nytRepliesView is Optional3.Present) {
      writer.name("nytRepliesView")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.nytRepliesView)
    }
  }
}
