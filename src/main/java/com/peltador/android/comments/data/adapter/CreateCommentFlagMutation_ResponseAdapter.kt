/*
 * Converts the JSON result of the comment-flag mutation to and from Kotlin models through three
 * nested adapters: Data holds createCommentFlag, which holds a nullable commentFlag, which holds
 * three string IDs. Each fromJson matches keys against its RESPONSE_NAMES list, so keys may arrive
 * in any order, and builds the model once the object ends. Each toJson writes the same keys in
 * list order. Nested levels go through obj(), which opens and closes the JSON object around the
 * inner adapter.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CreateCommentFlagMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CreateCommentFlagMutation_ResponseAdapter {
  object Data : Adapter<CreateCommentFlagMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCommentFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentFlagMutation.Data {
      var _createCommentFlag:
          com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag? = null
      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES and skips other keys;
        // any other result ends the loop, so a required field may still be null afterwards.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _createCommentFlag =
                  CreateCommentFlag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so a response such as {} fails here
      // instead of yielding a Data with a null field.
      return com.peltador.android.comments.data.CreateCommentFlagMutation.Data(_createCommentFlag
          ?: missingField(reader, "createCommentFlag"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentFlagMutation.Data,
    ) {
      writer.name("createCommentFlag")
      CreateCommentFlag.obj().toJson(writer, customScalarAdapters,
          value.createCommentFlag)
    }
  }

  object CreateCommentFlag : Adapter<CreateCommentFlagMutation.CreateCommentFlag> {
    val RESPONSE_NAMES: List<String> = listOf("commentFlag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentFlagMutation.CreateCommentFlag {
      var _commentFlag: com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _commentFlag =
                  CommentFlag.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag(_commentFlag)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentFlagMutation.CreateCommentFlag,
    ) {
      writer.name("commentFlag")
      CommentFlag.obj().nullable().toJson(writer,
          customScalarAdapters, value.commentFlag)
    }
  }

  object CommentFlag : Adapter<CreateCommentFlagMutation.CommentFlag> {
    val RESPONSE_NAMES: List<String> = listOf("id", "commentID", "commenterID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentFlagMutation.CommentFlag {
      var _id: kotlin.String? = null
      var _commentID: kotlin.String? = null
      var _commenterID: kotlin.String? = null
      while (true) {
        // Indices follow RESPONSE_NAMES order, so the key commentID maps to 1 and commenterID to
        // 2, whatever order they appear in.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commentID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _commenterID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three IDs are required: for {"id":"f1","commentID":"c9"} the loop ends with
      // _commenterID still null and missingField throws for commenterID.
      return com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag(_id
          ?: missingField(reader, "id"),
          _commentID ?: missingField(reader, "commentID"),
          _commenterID ?: missingField(reader, "commenterID"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentFlagMutation.CommentFlag,
    ) {
      // Keys are written in the fixed order id, commentID, commenterID, regardless of the order
      // they were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("commentID")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
      writer.name("commenterID")
      StringAdapter.toJson(writer, customScalarAdapters, value.commenterID)
    }
  }
}
