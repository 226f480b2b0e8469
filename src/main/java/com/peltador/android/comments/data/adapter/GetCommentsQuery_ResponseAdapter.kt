/*
 * Converts the paged comments query response between JSON and Kotlin models. Parsing runs from
 * Data down through CommunityComments to its list of Edge entries and its PageInfo, then into each
 * Edge's Node; the Node's Comment and its Reply entries both carry the shared GraphqlComment
 * fragment. Every fromJson loops over its object's keys with selectName, stores each known field,
 * then builds its model, throwing through missingField for any required key that never appeared.
 * Comment and Reply need a buffered object from obj(true), because they read __typename and then
 * rewind to parse the same object as the fragment. Each toJson mirrors its fromJson field for
 * field.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCommentsQuery
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
public object GetCommentsQuery_ResponseAdapter {
  public object Data : Adapter<GetCommentsQuery.Data> {
    /**
     * communityComments is nullable, so both a missing key and a JSON null give Data with
     * communityComments set to null rather than an error.
     */
    public val RESPONSE_NAMES: List<String> = listOf("communityComments")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.Data {
      var communityComments: GetCommentsQuery.CommunityComments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communityComments = CommunityComments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommentsQuery.Data(
        communityComments = communityComments
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.Data,
    ) {
      writer.name("communityComments")
      // The key is written even when communityComments is null, with a JSON null as its value.
      CommunityComments.obj().nullable().toJson(writer, customScalarAdapters, value.communityComments)
    }
  }

  public object CommunityComments : Adapter<GetCommentsQuery.CommunityComments> {
    /**
     * selectName returns index 0 for edges and 1 for pageInfo, so reordering this list without
     * also changing the when branches would store values in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override public
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.CommunityComments {
      var edges: List<GetCommentsQuery.Edge?>? = null
      var pageInfo: GetCommentsQuery.PageInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable().list(), the array itself is required but each element may be null; for
          // example, [null, {...}] gives a two-item list whose first entry is null.
          0 -> edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty edges array is kept as an empty list; only an absent edges key reaches
      // missingField.
      return GetCommentsQuery.CommunityComments(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.CommunityComments,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<GetCommentsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.Edge {
      var cursor: String? = null
      var node: GetCommentsQuery.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both cursor and node are required, so an edge that lacks either one makes the whole
      // response parse throw.
      return GetCommentsQuery.Edge(
        cursor = cursor ?: missingField(reader, "cursor"),
        node = node ?: missingField(reader, "node")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetCommentsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.Node {
      var comment: GetCommentsQuery.Comment? = null
      var replies: List<GetCommentsQuery.Reply>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
          // list().nullable() is the reverse of edges: the replies array may be absent or null,
          // giving null, but every element inside must be a non-null object. Each element is
          // buffered by obj(true) because Reply.fromJson rewinds.
          1 -> replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCommentsQuery.Node(
        comment = comment ?: missingField(reader, "comment"),
        replies = replies
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.Node,
    ) {
      writer.name("comment")
      Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
      writer.name("replies")
      // A null replies value is written as a JSON null instead of being left out, so the replies
      // key is always present in the output.
      Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  public object Comment : Adapter<GetCommentsQuery.Comment> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.Comment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the comment object so the fragment adapter reads it from its first
      // key; rewind relies on the buffered reader that obj(true) supplies in Node.fromJson.
      reader.rewind()
      val graphqlComment: GraphqlComment =
          GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

      return GetCommentsQuery.Comment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.Comment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into this same object after __typename, not nested under
      // a key.
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  public object Reply : Adapter<GetCommentsQuery.Reply> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.Reply {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as Comment: __typename first, then the whole reply object again as the
      // fragment, using the buffering from Reply.obj(true).
      reader.rewind()
      val graphqlComment: GraphqlComment =
          GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

      return GetCommentsQuery.Reply(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.Reply,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters,
          value.graphqlComment)
    }
  }

  public object PageInfo : Adapter<GetCommentsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommentsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A false hasNextPage is kept as false; the elvis reaches missingField only when the key was
      // never read.
      return GetCommentsQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommentsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
