/*
 * Converts the JSON response of a comment-thread query to and from typed Kotlin objects, with one
 * adapter object for each level of the result tree. Data reads an optional communityThread, which
 * holds a top node and an optional moreComments list. The node holds one required comment and
 * optional replies, which nest through Reply, Reply1, Reply2 and Reply3. Comment, MoreComment and
 * each reply level first read their own listed fields, then rewind the reader so that a fragment
 * adapter defined elsewhere can read the same JSON object again. Every rewinding adapter is used
 * through obj(true), which buffers the object so the rewind can work.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetThreadCriticalPathQuery
import com.peltador.android.comments.data.fragment.CommunityThreadNodeFragmentImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * None of these objects holds mutable state, so each one can be reused across any number of reads
 * and writes.
 */
object GetThreadCriticalPathQuery_ResponseAdapter {
  object Data : Adapter<GetThreadCriticalPathQuery.Data> {
    /**
     * selectName returns a position in this list, so the numbered when branches must stay in the
     * same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("communityThread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Data {
      var _communityThread: GetThreadCriticalPathQuery.CommunityThread? = null
      // Fields are accepted in whatever order they appear. Any result outside the numbered
      // branches ends the loop, and then the collected values are used.
      while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and an absent field both leave communityThread null, so Data never fails on
        // this field.
        0 -> _communityThread = CommunityThread.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
      }
      return GetThreadCriticalPathQuery.Data(
        communityThread = _communityThread
      )
    }

    /**
     * Writes only the field name and its value. The braces around them belong to the caller, in
     * the same way that obj() supplies them for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Data) {
      writer.name("communityThread")
      CommunityThread.obj().nullable().toJson(writer, customScalarAdapters, value.communityThread)
    }
  }

  object CommunityThread : Adapter<GetThreadCriticalPathQuery.CommunityThread> {
    /**
     * Both fields are optional and neither reaches missingField, so an empty object gives a
     * CommunityThread with both values null.
     */
    val RESPONSE_NAMES: List<String> = listOf("node", "moreComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.CommunityThread {
      var _node: GetThreadCriticalPathQuery.Node? = null
      var _moreComments: List<GetThreadCriticalPathQuery.MoreComment>? = null
      while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
        // Node is read without buffering because Node.fromJson never rewinds.
        0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers each element so that MoreComment can rewind inside it. nullable()
        // applies to the whole array, not to its elements, so each element must be an object.
        1 -> _moreComments = MoreComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
      }
      return GetThreadCriticalPathQuery.CommunityThread(
        node = _node,
        moreComments = _moreComments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.CommunityThread) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
      writer.name("moreComments")
      // A null list is written as JSON null through the same adapter chain that read it.
      MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.moreComments)
    }
  }

  object Node : Adapter<GetThreadCriticalPathQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("comment", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Node {
      var _comment: GetThreadCriticalPathQuery.Comment? = null
      var _replies: List<GetThreadCriticalPathQuery.Reply>? = null
      while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
        // There is no nullable() here because the comment is required. If the field is absent, the
        // value stays null and missingField below raises the error.
        0 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
        1 -> _replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
      }
      // This check runs only after the loop, so a comment field placed anywhere in the object is
      // found before the required check fails.
      return GetThreadCriticalPathQuery.Node(
        comment = _comment ?: missingField(reader, "comment"),
        replies = _replies
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Node) {
      writer.name("comment")
      Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
      writer.name("replies")
      Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  object Comment : Adapter<GetThreadCriticalPathQuery.Comment> {
    /**
     * Only __typename is picked out here. All other fields are left for the fragment adapter to
     * read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Comment {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type name is captured in this first pass. The fragment adapter returns its own
          // separate value and does not supply it here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object. Without this, the fragment
      // adapter would see only what remained after the loop. The rewind relies on every caller
      // wrapping Comment in obj(true).
      reader.rewind()
      // The fragment result is kept as its own property rather than merged, so Comment exposes
      // both the type name and the fragment value.
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.Comment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Comment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields directly after __typename with no name of its own,
      // so they become siblings in the same JSON object.
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
    }
  }

  /**
   * Follows the same read, rewind and delegate steps as Comment for each moreComments element. Its
   * buffering comes from the obj(true) in CommunityThread.
   */
  object MoreComment : Adapter<GetThreadCriticalPathQuery.MoreComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.MoreComment {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is valid only because CommunityThread wraps each element with obj(true).
      reader.rewind()
      val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.MoreComment(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphqlComment = graphqlComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.MoreComment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
    }
  }

  /**
   * This is the first of four fixed reply levels. Reply holds Reply1 items, Reply1 holds Reply2
   * items, Reply2 holds Reply3 items, and Reply3 lists no replies field. Decoded replies therefore
   * reach at most four levels below the node comment.
   */
  object Reply : Adapter<GetThreadCriticalPathQuery.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Reply {
      var __typename: String? = null
      var replies: List<GetThreadCriticalPathQuery.Reply1>? = null
      while(true) {
        // For an object {"replies":[],"__typename":"T"}, the loop takes branch 1, then branch 0,
        // then leaves with an empty replies list and __typename "T".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Deeper replies are read in this first pass, before the rewind. Each element is
          // buffered separately so that Reply1 can rewind inside it.
          1 -> replies = Reply1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the node fragment adapter reads it from
      // the beginning, including the fields already taken above.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.Reply(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    /**
     * The listed fields are written first and the fragment's fields follow, all in one output
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Reply) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Has the same shape as Reply, one level deeper, and holds Reply2 items.
   */
  object Reply1 : Adapter<GetThreadCriticalPathQuery.Reply1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Reply1 {
      var __typename: String? = null
      var replies: List<GetThreadCriticalPathQuery.Reply2>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> replies = Reply2.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffering comes from the obj(true) that Reply uses for each element of its replies list.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.Reply1(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Reply1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply2.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  /**
   * Has the same shape as Reply1 and holds Reply3 items, which form the deepest level.
   */
  object Reply2 : Adapter<GetThreadCriticalPathQuery.Reply2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "replies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Reply2 {
      var __typename: String? = null
      var replies: List<GetThreadCriticalPathQuery.Reply3>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> replies = Reply3.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffering comes from the obj(true) in Reply1.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.Reply2(
        __typename = __typename ?: missingField(reader, "__typename"),
        replies = replies,
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Reply2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("replies")
      Reply3.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }

  object Reply3 : Adapter<GetThreadCriticalPathQuery.Reply3> {
    /**
     * Only __typename is listed, so Reply3 keeps no nested replies list of its own.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCriticalPathQuery.Reply3 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Buffering comes from the obj(true) in Reply2. After the rewind, the fragment adapter reads
      // this object from its start.
      reader.rewind()
      val communityThreadNodeFragment = CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.fromJson(reader, customScalarAdapters)
      return GetThreadCriticalPathQuery.Reply3(
        __typename = __typename ?: missingField(reader, "__typename"),
        communityThreadNodeFragment = communityThreadNodeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCriticalPathQuery.Reply3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With no replies field to write, the fragment's fields follow __typename directly.
      CommunityThreadNodeFragmentImpl_ResponseAdapter.CommunityThreadNodeFragment.toJson(writer, customScalarAdapters, value.communityThreadNodeFragment)
    }
  }
}
