/*
 * Converts the JSON of the community threads query response into GetCommunityThreadsQuery model
 * objects and back, with one nested adapter object per selection level. Data reads
 * communityThreads, which reads a list of edges and a pageInfo. Each Edge reads a cursor and a
 * Node, and a Node whose typename matches CommunityThreadNode is read again as
 * OnCommunityThreadNode, whose replies nest through Reply, Reply1, Reply2 and Reply3. Every level
 * that carries CommunityThreadNodeFragment reads its own fields, rewinds the reader and lets the
 * fragment adapter read the same object again. That rewind works only because the enclosing field
 * or list wraps the object with obj(true), so the object is buffered.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCommunityThreadsQuery
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragmentImpl_ResponseAdapter
import unnamed.CoroutineErrors
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object GetCommunityThreadsQuery_ResponseAdapter {
  object OnCommunityThreadNode : Adapter<GetCommunityThreadsQuery.OnCommunityThreadNode> {
    /**
     * Field names matched by selectName; a name's position here is the index its branch in
     * fromJson handles, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    /**
     * Reads the object in two passes: the first picks out __typename and replies, and after a
     * rewind the fragment adapter reads the whole object for its own fields. Node calls this right
     * after rewinding, so the reader starts at the beginning of the same buffered object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.OnCommunityThreadNode {
      var __typename: String? = null
      var replies: List<GetCommunityThreadsQuery.Reply>? = null
      // selectName returns the index of the next known name, skips names not in the list, and
      // returns -1 at the end of the object, which leaves the loop through the else branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // replies may be absent or null and then stays null; each element is read with obj(true)
          // so that Reply can rewind inside it.
          1 -> replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this object so the fragment sees every field, including those the
      // loop above already consumed or skipped.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

      // __typename is required and missingField fails when it was absent, while replies stays
      // optional.
      return GetCommunityThreadsQuery.OnCommunityThreadNode(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    /**
     * Fields go into the current object; the fragment adapter adds its fields to this same object
     * rather than a nested one, so no name is written before it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.OnCommunityThreadNode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Reads an edge's node, whose only directly selected field is __typename; everything else comes
   * from the optional inline fragment.
   */
  object Node : Adapter<GetCommunityThreadsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Node {
      var __typename: String? = null
      // Stays null when the typename does not match CommunityThreadNode, so callers must expect a
      // Node without thread data.
      var onCommunityThreadNode: GetCommunityThreadsQuery.OnCommunityThreadNode? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Here a missing __typename goes to CoroutineErrors.fail instead of missingField, because
      // the typename must exist before the type condition below can be checked.
      val typename = __typename ?: CoroutineErrors.fail("__typename was not found")
      // The inline fragment is read only when the typename satisfies its type condition
      if (possibleTypes("CommunityThreadNode").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds so OnCommunityThreadNode can read the object from its start; Edge reads the node
        // with obj(true), which buffers it and makes this possible.
        reader.rewind()
        onCommunityThreadNode = OnCommunityThreadNode.fromJson(reader, customScalarAdapters)
      }

      return GetCommunityThreadsQuery.Node(
        __typename = typename,
        onCommunityThreadNode = onCommunityThreadNode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment's fields are written only when it was read; for a non-matching
      // typename the object holds __typename alone.
      if (value.onCommunityThreadNode != null) {
        OnCommunityThreadNode.toJson(writer, customScalarAdapters, value.onCommunityThreadNode)
      }
    }
  }

  /**
   * First level of replies under a thread node, shaped like OnCommunityThreadNode, but its replies
   * are read as Reply1, so each nesting depth has its own type.
   */
  object Reply : Adapter<GetCommunityThreadsQuery.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Reply {
      var __typename: String? = null
      var replies: List<GetCommunityThreadsQuery.Reply1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> replies = Reply1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

      return GetCommunityThreadsQuery.Reply(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Reply) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Second reply level, whose children are read as Reply2.
   */
  object Reply1 : Adapter<GetCommunityThreadsQuery.Reply1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Reply1 {
      var __typename: String? = null
      var replies: List<GetCommunityThreadsQuery.Reply2>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> replies = Reply2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

      return GetCommunityThreadsQuery.Reply1(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Reply1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Third reply level, whose children are read as Reply3, which selects no replies field.
   */
  object Reply2 : Adapter<GetCommunityThreadsQuery.Reply2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Reply2 {
      var __typename: String? = null
      var replies: List<GetCommunityThreadsQuery.Reply3>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> replies = Reply3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

      return GetCommunityThreadsQuery.Reply2(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Reply2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Deepest reply level: it reads only __typename and the fragment, so any replies below this
   * depth are skipped by selectName and the chain of reply adapters ends here.
   */
  object Reply3 : Adapter<GetCommunityThreadsQuery.Reply3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Reply3 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind is still needed because the loop above skipped every field except __typename,
      // and the fragment must read them.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)

      return GetCommunityThreadsQuery.Reply3(
        __typename = __typename ?: missingField(reader, "__typename"),
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Reply3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  object CommunityThreads : Adapter<GetCommunityThreadsQuery.CommunityThreads> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.CommunityThreads {
      // edges is a required list whose elements may each be null, and pageInfo is required too.
      var edges: List<GetCommunityThreadsQuery.Edge?>? = null
      var pageInfo: GetCommunityThreadsQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edges are read without buffering because Edge never rewinds; buffering begins at each
          // edge's node.
          0 -> edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent edges or pageInfo fails through missingField, while an empty edges array is
      // accepted and yields an empty list.
      return GetCommunityThreadsQuery.CommunityThreads(
        edges = edges ?: missingField(reader, "edges"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.CommunityThreads) {
      writer.name("edges")
      // Null elements are written as JSON null, while the list itself must be non-null.
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetCommunityThreadsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Edge {
      var cursor: String? = null
      var node: GetCommunityThreadsQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node and then OnCommunityThreadNode can each
          // rewind and re-read it.
          1 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent cursor or node fails through missingField.
      return GetCommunityThreadsQuery.Edge(
        cursor = cursor ?: missingField(reader, "cursor"),
        node = node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Edge) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object PageInfo : Adapter<GetCommunityThreadsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // hasNextPage is required: an absent value fails rather than defaulting to false.
      return GetCommunityThreadsQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Root adapter for the response's data object, where the chain of adapters above begins.
   */
  object Data : Adapter<GetCommunityThreadsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communityThreads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityThreadsQuery.Data {
      var communityThreads: GetCommunityThreadsQuery.CommunityThreads? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // communityThreads is nullable, so a null value or an absent field both yield Data with
          // communityThreads set to null instead of an error.
          0 -> communityThreads = CommunityThreads.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetCommunityThreadsQuery.Data(
        communityThreads = communityThreads
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityThreadsQuery.Data) {
      writer.name("communityThreads")
      // A null communityThreads is written as JSON null, so the field is present in the output in
      // both cases.
      CommunityThreads.obj().nullable().toJson(writer, customScalarAdapters, value.communityThreads)
    }
  }
}
