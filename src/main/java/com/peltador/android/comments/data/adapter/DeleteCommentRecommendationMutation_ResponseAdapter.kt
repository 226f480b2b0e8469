/*
 * Converts the JSON response of the delete-comment-recommendation mutation to and from its Kotlin
 * model, using one adapter object per nesting level. Data holds DeleteCommentRecommendation, which
 * holds a nullable CommentRecommendation, which holds an id and a Comment. Each fromJson walks its
 * own object's keys with selectName and passes nested objects to the next adapter wrapped in
 * obj(), so that adapter handles its own braces. Comment reads __typename and then rewinds to
 * parse the same object as the shared GraphqlComment fragment, so its parent passes it a buffered
 * obj(true). Each toJson writes the fields in the same order that fromJson reads them.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.DeleteCommentRecommendationMutation
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
public object DeleteCommentRecommendationMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCommentRecommendationMutation.Data> {
    /**
     * selectName returns a key's position in this list, so the when branches below depend on this
     * order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCommentRecommendation")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentRecommendationMutation.Data {
      var deleteCommentRecommendation: DeleteCommentRecommendationMutation.DeleteCommentRecommendation? = null
      // selectName skips response keys not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which ends the loop. If a key appears twice, the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteCommentRecommendation = DeleteCommentRecommendation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the required key never appeared, so Data is never built with a
      // null field.
      return DeleteCommentRecommendationMutation.Data(
        deleteCommentRecommendation = deleteCommentRecommendation ?: missingField(reader,
            "deleteCommentRecommendation")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentRecommendationMutation.Data,
    ) {
      writer.name("deleteCommentRecommendation")
      DeleteCommentRecommendation.obj().toJson(writer,
          customScalarAdapters, value.deleteCommentRecommendation)
    }
  }

  public object DeleteCommentRecommendation :
      Adapter<DeleteCommentRecommendationMutation.DeleteCommentRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("commentRecommendation")

    override public
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentRecommendationMutation.DeleteCommentRecommendation {
      var commentRecommendation: DeleteCommentRecommendationMutation.CommentRecommendation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> commentRecommendation = CommentRecommendation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // commentRecommendation is nullable in the model, so an absent key and an explicit JSON null
      // both give null here instead of an error.
      return DeleteCommentRecommendationMutation.DeleteCommentRecommendation(
        commentRecommendation = commentRecommendation
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentRecommendationMutation.DeleteCommentRecommendation,
    ) {
      writer.name("commentRecommendation")
          CommentRecommendation.obj().nullable().toJson(writer, customScalarAdapters, value.commentRecommendation)
    }
  }

  public object CommentRecommendation :
      Adapter<DeleteCommentRecommendationMutation.CommentRecommendation> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "comment")

    override public
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentRecommendationMutation.CommentRecommendation {
      var id: String? = null
      var comment: DeleteCommentRecommendationMutation.Comment? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole comment object, so Comment.fromJson can rewind and read it
          // a second time for the fragment.
          1 -> comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommentRecommendationMutation.CommentRecommendation(
        id = id ?: missingField(reader, "id"),
        comment = comment ?: missingField(reader, "comment")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentRecommendationMutation.CommentRecommendation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("comment")
          Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
    }
  }

  public object Comment : Adapter<DeleteCommentRecommendationMutation.Comment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteCommentRecommendationMutation.Comment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered object so the fragment adapter sees every key,
      // including __typename, which this loop has already consumed.
      reader.rewind()
      val graphqlComment: GraphqlComment =
          GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

      return DeleteCommentRecommendationMutation.Comment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommentRecommendationMutation.Comment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not under a nested
      // key, which matches how fromJson reads both from one object.
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }
}
