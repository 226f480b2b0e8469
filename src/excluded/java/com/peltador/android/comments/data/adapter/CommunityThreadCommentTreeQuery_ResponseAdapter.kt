package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CommunityThreadCommentTreeQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import unnamed.n9b
import unnamed.sb5
import unnamed.sj
import unnamed.uj
import unnamed.zl0

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommunityThreadCommentTreeQuery_ResponseAdapter {

  /**
   * Adapter for the query root. A missing communityThreadCommentTree key leaves the field null,
   * since nothing replaces an unset value here.
   */
  object Data : sj<CommunityThreadCommentTreeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communityThreadCommentTree")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
        CommunityThreadCommentTreeQuery.Data {
      var communityThreadCommentTree: CommunityThreadCommentTreeQuery.CommunityThreadCommentTree?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communityThreadCommentTree =
              uj.b(uj.c(CommunityThreadCommentTree)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CommunityThreadCommentTreeQuery.Data(
        communityThreadCommentTree = communityThreadCommentTree
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: CommunityThreadCommentTreeQuery.Data
    ) {
      writer.name("communityThreadCommentTree")
      uj.b(uj.c(CommunityThreadCommentTree)).toJson(writer, customScalarAdapters,
          value.communityThreadCommentTree)
    }
  }

  object CommunityThreadCommentTree : sj<CommunityThreadCommentTreeQuery.CommunityThreadCommentTree> {
    /**
     * Positions in this list are the indices matched in the when below. Reordering it without the
     * branches sends each value to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("comments", "moreComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
        CommunityThreadCommentTreeQuery.CommunityThreadCommentTree {
      var comments:
          List<CommunityThreadCommentTreeQuery.Comment?>? = null
      var moreComments:
          List<CommunityThreadCommentTreeQuery.MoreComment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The comments list itself must be present but may contain null entries, matching
          // List<Comment?>. If the key repeats, the later value overwrites the earlier one.
          0 -> comments = uj.a(uj.b(uj.c(Comment, true))).fromJson(reader,
              customScalarAdapters)
          // The wrappers nest in the opposite order to comments. This list may be absent, but its
          // entries are non-null, and no fallback replaces a missing value.
          1 -> moreComments =
              uj.b(uj.a(uj.c(MoreComment, true))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CommunityThreadCommentTreeQuery.CommunityThreadCommentTree(
        comments = comments ?: zl0.a(reader, "comments"),
        moreComments = moreComments
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: CommunityThreadCommentTreeQuery.CommunityThreadCommentTree
    ) {
      writer.name("comments")
      uj.a(uj.b(uj.c(Comment, true))).toJson(writer, customScalarAdapters,
          value.comments)
      writer.name("moreComments")
      uj.b(uj.a(uj.c(MoreComment, true))).toJson(writer, customScalarAdapters,
          value.moreComments)
    }
  }

  object Comment : sj<CommunityThreadCommentTreeQuery.Comment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
        CommunityThreadCommentTreeQuery.Comment {
      var __typename: String? = null
      // This first pass picks out only __typename. The rewind below must follow it so the fragment
      // adapter starts at the object's beginning, not where this loop stopped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = uj.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      return CommunityThreadCommentTreeQuery.Comment(
        __typename = __typename ?: zl0.a(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: CommunityThreadCommentTreeQuery.Comment
    ) {
      writer.name("__typename")
      uj.a_4.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight after __typename with no name of their own, so they
      // land in the same object rather than a nested one.
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  object MoreComment : sj<CommunityThreadCommentTreeQuery.MoreComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5):
        CommunityThreadCommentTreeQuery.MoreComment {
      var __typename: String? = null
      // Uses the same two-pass read as Comment: __typename first, then a rewind and a full
      // fragment read of the same object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = uj.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
          customScalarAdapters)
      return CommunityThreadCommentTreeQuery.MoreComment(
        __typename = __typename ?: zl0.a(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: CommunityThreadCommentTreeQuery.MoreComment
    ) {
      writer.name("__typename")
      uj.a_4.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }
}
