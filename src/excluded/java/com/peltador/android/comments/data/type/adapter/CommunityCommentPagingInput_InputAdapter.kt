package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CommunityCommentPagingInput]
 */
public object CommunityCommentPagingInput_InputAdapter : JsonAdapter2<CommunityCommentPagingInput>
    {
  /**
   * Reading this type back is unsupported and always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentPagingInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentPagingInput,
  ) {
    // Each field is written only when it is Present. An Absent field leaves out the key entirely,
    // while Present(null) still writes the key, since the wrapped adapter accepts null.
    if (value.`first` is Optional3.Present) {
      writer.name("first")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.`first`)
    }

    if (value.replies is Optional3.Present) {
      writer.name("replies")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.replies)
    }

    if (value.after is Optional3.Present) {
      writer.name("after")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.after)
    }

    if (value.asc is Optional3.Present) {
      writer.name("asc")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.asc)
    }

    if (value.view is Optional3.Present) {
      writer.name("view")
      // view reuses the enum response adapter for writing, so the enum goes out as its raw string.
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableAdapter(CommunityCommentView_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.view)
    }

    if (value.collapseDepth is Optional3.Present) {
      writer.name("collapseDepth")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.collapseDepth)
    }
  }
}
