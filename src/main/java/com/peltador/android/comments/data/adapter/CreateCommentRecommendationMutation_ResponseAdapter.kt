/*
 * Converts the create-comment-recommendation mutation result between JSON and Kotlin models
 * through four nested adapters. Data needs createCommentRecommendation, which holds an optional
 * commentRecommendation, which needs an id and a comment whose body is read as the GraphqlComment
 * fragment. Each fromJson matches keys against its RESPONSE_NAMES list, so they may come in any
 * order, and builds the model once the object ends. Comment reads __typename first, rewinds, and
 * hands the whole object to the fragment adapter, which is why CommentRecommendation wraps it in a
 * buffered obj(true).
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CreateCommentRecommendationMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CreateCommentRecommendationMutation_ResponseAdapter {
  object Data : Adapter<CreateCommentRecommendationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createCommentRecommendation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentRecommendationMutation.Data {
      var _createCommentRecommendation:
          com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _createCommentRecommendation =
                  CreateCommentRecommendation.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if the key never appeared, as for an empty object {}.
      return com.peltador.android.comments.data.CreateCommentRecommendationMutation.Data(_createCommentRecommendation
          ?: missingField(reader, "createCommentRecommendation"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentRecommendationMutation.Data,
    ) {
      writer.name("createCommentRecommendation")
      CreateCommentRecommendation.obj().toJson(writer, customScalarAdapters,
          value.createCommentRecommendation)
    }
  }

  object CreateCommentRecommendation : Adapter<CreateCommentRecommendationMutation.CreateCommentRecommendation> {
    val RESPONSE_NAMES: List<String> = listOf("commentRecommendation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentRecommendationMutation.CreateCommentRecommendation {
      var _commentRecommendation:
          com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _commentRecommendation =
                  CommentRecommendation.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation(_commentRecommendation)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentRecommendationMutation.CreateCommentRecommendation,
    ) {
      writer.name("commentRecommendation")
      CommentRecommendation.obj().nullable().toJson(writer,
          customScalarAdapters, value.commentRecommendation)
    }
  }

  object CommentRecommendation : Adapter<CreateCommentRecommendationMutation.CommentRecommendation> {
    /**
     * Index order matters here: fromJson maps id to 0 and comment to 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentRecommendationMutation.CommentRecommendation {
      var _id: kotlin.String? = null
      var _comment:
          com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              _comment =
                  Comment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"id":"r1"} ends the loop with _comment null, and missingField
      // throws for comment.
      return com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation(_id
          ?: missingField(reader, "id"),
          _comment ?: missingField(reader, "comment"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentRecommendationMutation.CommentRecommendation,
    ) {
      // Writes id and then the comment object in this fixed order, whatever order they were read
      // in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("comment")
      Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
    }
  }

  object Comment : Adapter<CreateCommentRecommendationMutation.Comment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommentRecommendationMutation.Comment {
      var _graphqlComment:
          com.peltador.android.comments.data.fragment.GraphqlComment? = null
      var __typename: kotlin.String? = null
      while (true) {
        // Keys other than __typename are skipped by selectName here and picked up by the fragment
        // adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind depends on the buffering from obj(true) in CommentRecommendation. It resets the
      // reader to the object's start, so the fragment adapter reads all of its keys and does not
      // meet a drained object.
      reader.rewind()
      _graphqlComment =
          com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      // __typename must be present or missingField throws; the fragment is stored alongside it as
      // read.
      return com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment(__typename
          ?: missingField(reader, "__typename"),
          _graphqlComment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateCommentRecommendationMutation.Comment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object directly after __typename, matching how fromJson
      // read both from one object.
      com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer,
          customScalarAdapters, value.graphqlComment)
    }
  }
}
