/*
 * Converts the comment-tree query response between JSON and its Kotlin model classes through the
 * Apollo Adapter interface. Data reads the one top-level field and passes its object to
 * CommunityThreadCommentTree, which reads two lists and hands each element to Comment or
 * MoreComment. Those two element adapters first pick out __typename, then rewind the reader so the
 * shared GraphqlComment fragment adapter parses the same JSON object again. Writing follows the
 * same nesting and field order, and the fragment fields go into the element's own object.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunityThreadCommentTreeQuery_ResponseAdapter {

  /**
   * Reads and writes the response root, whose only field may be null or absent.
   */
  object Data : Adapter<CommunityThreadCommentTreeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communityThreadCommentTree")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityThreadCommentTreeQuery.Data {
      var communityThreadCommentTree: CommunityThreadCommentTreeQuery.CommunityThreadCommentTree?
          = null
      // selectName gives the position of the current name in RESPONSE_NAMES, and any other result
      // ends the loop, so fields can arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the inner adapter, and nullable()
          // turns a JSON null into a null tree.
          0 -> communityThreadCommentTree =
              CommunityThreadCommentTree.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so an absent field and an explicit null both give a null tree.
      return CommunityThreadCommentTreeQuery.Data(
        communityThreadCommentTree = communityThreadCommentTree
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadCommentTreeQuery.Data
    ) {
      writer.name("communityThreadCommentTree")
      CommunityThreadCommentTree.obj().nullable().toJson(writer, customScalarAdapters,
          value.communityThreadCommentTree)
    }
  }

  /**
   * Reads and writes the two comment lists, where only comments is required.
   */
  object CommunityThreadCommentTree : Adapter<CommunityThreadCommentTreeQuery.CommunityThreadCommentTree> {
    val RESPONSE_NAMES: List<String> = listOf("comments", "moreComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityThreadCommentTreeQuery.CommunityThreadCommentTree {
      var comments:
          List<CommunityThreadCommentTreeQuery.Comment?>? = null
      var moreComments:
          List<CommunityThreadCommentTreeQuery.MoreComment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is applied before list(), so the list itself must be present but any
          // element may be null, e.g. [null, {...}] gives a two-item list with a null first item.
          0 -> comments = Comment.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          // Here list() comes before nullable(), so the whole list may be null while its elements
          // are not wrapped as nullable.
          1 -> moreComments =
              MoreComment.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField runs only when comments never appeared in the object, so an absent required
      // list fails instead of becoming null.
      return CommunityThreadCommentTreeQuery.CommunityThreadCommentTree(
        comments = comments ?: missingField(reader, "comments"),
        moreComments = moreComments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadCommentTreeQuery.CommunityThreadCommentTree
    ) {
      // Both names are always written, so a null moreComments is written as a JSON null rather
      // than left out.
      writer.name("comments")
      Comment.obj(true).nullable().list().toJson(writer, customScalarAdapters,
          value.comments)
      writer.name("moreComments")
      MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.moreComments)
    }
  }

  /**
   * Reads and writes one comment as its __typename plus the fields of the GraphqlComment fragment.
   */
  object Comment : Adapter<CommunityThreadCommentTreeQuery.Comment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityThreadCommentTreeQuery.Comment {
      // The loop reads only __typename and lets every other field go by, because the fragment
      // adapter reads those after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Because obj(true) buffers the element, the reader now starts again at the beginning of
      // that element, so the fragment adapter sees all of its fields, __typename included.
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      return CommunityThreadCommentTreeQuery.Comment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadCommentTreeQuery.Comment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds __typename, with no
      // nested object of its own.
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  /**
   * Matches Comment step for step but builds the MoreComment type used for the moreComments list.
   */
  object MoreComment : Adapter<CommunityThreadCommentTreeQuery.MoreComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityThreadCommentTreeQuery.MoreComment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Like Comment, this depends on the obj(true) buffering set up by the list adapter, since
      // rewind needs a buffered object.
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      return CommunityThreadCommentTreeQuery.MoreComment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommunityThreadCommentTreeQuery.MoreComment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }
}
