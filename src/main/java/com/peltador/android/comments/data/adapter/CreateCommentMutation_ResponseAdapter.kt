/*
 * Reads and writes the JSON result of the create-comment mutation: Data requires createComment,
 * which carries an optional comment, whose fields are split between __typename and the
 * GraphqlComment fragment. Comment's fromJson reads __typename, rewinds the reader and lets the
 * fragment adapter read the same object again, so the reader must be rewindable. CreateComment
 * provides that by passing true to obj(), which buffers the comment object before Comment reads
 * it.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CreateCommentMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CreateCommentMutation_ResponseAdapter {
  object Data : Adapter<CreateCommentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentMutation.Data {
      var _createComment: com.peltador.android.comments.data.CreateCommentMutation.CreateComment? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _createComment =
                  CreateComment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when createComment never appeared in the object.
      return com.peltador.android.comments.data.CreateCommentMutation.Data(_createComment
          ?: missingField(reader, "createComment"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentMutation.Data,
    ) {
      writer.name("createComment")
      CreateComment.obj().toJson(writer, customScalarAdapters,
          value.createComment)
    }
  }

  object CreateComment : Adapter<CreateCommentMutation.CreateComment> {
    val RESPONSE_NAMES: List<String> = listOf("comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentMutation.CreateComment {
      var _comment: com.peltador.android.comments.data.CreateCommentMutation.Comment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _comment =
                  Comment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.CreateCommentMutation.CreateComment(_comment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentMutation.CreateComment,
    ) {
      writer.name("comment")
      Comment.obj(true).nullable().toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object Comment : Adapter<CreateCommentMutation.Comment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentMutation.Comment {
      var _graphqlComment:
          com.peltador.android.comments.data.fragment.GraphqlComment? = null
      var __typename: kotlin.String? = null
      while (true) {
        // Only __typename is matched here; selectName skips the other keys, which the fragment
        // adapter reads after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, so the fragment adapter sees every
      // key, including those the loop skipped; without it the fragment would find the object
      // already consumed.
      reader.rewind()
      _graphqlComment =
          com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      // __typename is required and missingField throws if it is absent; the fragment result is
      // stored as read.
      return com.peltador.android.comments.data.CreateCommentMutation.Comment(__typename
          ?: missingField(reader, "__typename"),
          _graphqlComment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentMutation.Comment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // so no nested object is created for it.
      com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer,
          customScalarAdapters, value.graphqlComment)
    }
  }
}
