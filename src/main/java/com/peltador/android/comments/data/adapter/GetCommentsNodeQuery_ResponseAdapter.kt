/*
 * Converts the JSON response of GetCommentsNodeQuery into its nested model and back. Data holds an
 * optional CommunityComments, which holds a list of Edge entries and a PageInfo. Each Edge carries
 * a cursor and a Node, and the Node's comment fields come from the TreeCommentNode fragment
 * adapter. Each fromJson collects an object's fields in any order into locals, then checks the
 * required ones before building the model, while each toJson writes the same fields in a fixed
 * order.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCommentsNodeQuery
import com.peltador.android.comments.data.fragment.TreeCommentNode
import com.peltador.android.comments.data.fragment.TreeCommentNodeImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object GetCommentsNodeQuery_ResponseAdapter {
  object Data : Adapter<GetCommentsNodeQuery.Data> {
    /**
     * selectName returns a field's index in this list, and the when branches below match on those
     * indexes, so the order here must stay in step with them.
     */
    val RESPONSE_NAMES: List<String> = listOf("communityComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsNodeQuery.Data {
      var _communityComments: GetCommentsNodeQuery.CommunityComments? = null
      // Reading stops at the first selectName result that is not a listed index, so fields may
      // arrive in any order, and a field seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // communityComments is nullable, so a JSON null and an absent field both leave it null
          // in Data.
          0 -> _communityComments = CommunityComments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommentsNodeQuery.Data(
        communityComments = _communityComments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsNodeQuery.Data) {
      writer.name("communityComments")
      CommunityComments.obj().nullable().toJson(writer, customScalarAdapters, value.communityComments)
    }
  }

  object CommunityComments : Adapter<GetCommentsNodeQuery.CommunityComments> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsNodeQuery.CommunityComments {
      var _edges: List<GetCommentsNodeQuery.Edge?>? = null
      var _pageInfo: GetCommentsNodeQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but its entries may be null and keep their positions, so
          // {"edges":[null,{...}]} gives a two-element list whose first slot is null.
          0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges is checked before pageInfo, so a response missing both reports "edges"; missingField
      // stands where a non-null result is expected, so it cannot return normally.
      return if (_edges != null) {
        if (_pageInfo != null) {
          GetCommentsNodeQuery.CommunityComments(
            edges = _edges,
            pageInfo = _pageInfo
          )
        } else {
          missingField(reader, "pageInfo")
        }
      } else {
        missingField(reader, "edges")
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsNodeQuery.CommunityComments) {
      writer.name("edges")
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetCommentsNodeQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsNodeQuery.Edge {
      var _cursor: String? = null
      var _node: GetCommentsNodeQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object, which lets Node.fromJson rewind the reader and read
          // the same object a second time.
          1 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return if (_cursor != null) {
        if (_node != null) {
          GetCommentsNodeQuery.Edge(
            cursor = _cursor,
            node = _node
          )
        } else {
          missingField(reader, "node")
        }
      } else {
        missingField(reader, "cursor")
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsNodeQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // The same buffered form is used on the way out, so reading and writing of a node stay
      // symmetric.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetCommentsNodeQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsNodeQuery.Node {
      var __typename: String? = null
      var _treeCommentNode: TreeCommentNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename decides whether the fragment applies, so a node without it fails here with
      // IllegalStateException instead of producing a partial Node.
      check(__typename != null) {
        "__typename was not found"
      }
      // Only read the fragment when the typename matches it; the reader is rewound first
      if (possibleTypes("CommunityTreeCommentNode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        // The first pass has already moved past the node's fields, so the fragment adapter would
        // otherwise start mid-object. For example, typename "CommunityTreeCommentNode" fills
        // treeCommentNode, while any other typename leaves it null and still keeps __typename.
        reader.rewind()
        _treeCommentNode = TreeCommentNodeImpl_ResponseAdapter.TreeCommentNode.fromJson(reader, customScalarAdapters)
      }
      return GetCommentsNodeQuery.Node(
        __typename = __typename,
        treeCommentNode = _treeCommentNode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsNodeQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called without obj(), so its fields are written into the node's
      // own object after __typename; a null fragment writes only the typename.
      value.treeCommentNode?.let {
        TreeCommentNodeImpl_ResponseAdapter.TreeCommentNode.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  object PageInfo : Adapter<GetCommentsNodeQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsNodeQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage is required, so a missing value is an error rather than a default of false.
      return if (_hasNextPage != null) {
        GetCommentsNodeQuery.PageInfo(
          hasNextPage = _hasNextPage
        )
      } else {
        missingField(reader, "hasNextPage")
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsNodeQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
