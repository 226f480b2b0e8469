/*
 * Serializes CommunityCommentPagingInput for requests, where every field is an Apollo Optional.
 * toJson visits first, replies, after, asc, view and collapseDepth in that order and writes a key
 * only when its Optional is Present, so Absent fields are left out of the JSON entirely. The view
 * enum is handed to CommunityCommentView_ResponseAdapter.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityCommentPagingInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CommunityCommentPagingInput]
 */
public object CommunityCommentPagingInput_InputAdapter : Adapter<CommunityCommentPagingInput>
    {
  /**
   * This adapter cannot read the type back; any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityCommentPagingInput = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityCommentPagingInput,
  ) {
    // Each check keeps Absent values from being sent. For example, with first = Present(20) and
    // after = Absent, the output holds "first":20 and no after key, while after = Present(null)
    // would write "after":null through the nullable adapter.
    if (value.`first` is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.`first`)
    }

    if (value.replies is Optional.Present) {
      writer.name("replies")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.replies)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.after)
    }

    if (value.asc is Optional.Present) {
      writer.name("asc")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.asc)
    }

    if (value.view is Optional.Present) {
      writer.name("view")
      // nullable() lets a Present(null) view go out as JSON null, and present() unwraps the
      // Optional before the enum adapter writes the rawValue.
      CommunityCommentView_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.view)
    }

    if (value.collapseDepth is Optional.Present) {
      writer.name("collapseDepth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.collapseDepth)
    }
  }
}
