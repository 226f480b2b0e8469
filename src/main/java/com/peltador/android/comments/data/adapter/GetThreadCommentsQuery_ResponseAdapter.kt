/*
 * Parses the thread-comments response into GetThreadCommentsQuery.Data and writes it back out.
 * Data delegates the optional communityThreadComments object to CommunityThreadComments. That
 * adapter reads two lists: comments, which is required, and moreComments, which is optional.
 * Comment and MoreComment each read only __typename, then rewind their buffered element so the
 * shared GraphqlComment fragment adapter parses the same keys.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetThreadCommentsQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
object GetThreadCommentsQuery_ResponseAdapter {
                            object Data : Adapter<GetThreadCommentsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCommentsQuery.Data {
    var _communityThreadComments: GetThreadCommentsQuery.CommunityThreadComments? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The object itself may be JSON null; obj() without buffering is enough because this adapter
      // never rewinds.
      _communityThreadComments = CommunityThreadComments.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return GetThreadCommentsQuery.Data(
      communityThreadComments = _communityThreadComments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCommentsQuery.Data) {
    writer.name("communityThreadComments")
    CommunityThreadComments.obj().nullable().toJson(writer, customScalarAdapters, value.communityThreadComments)
  }

  val RESPONSE_NAMES: List<String> = listOf("communityThreadComments")
}

                object CommunityThreadComments : Adapter<GetThreadCommentsQuery.CommunityThreadComments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCommentsQuery.CommunityThreadComments {
    var _comments: List<GetThreadCommentsQuery.Comment?>? = null
    var _moreComments: List<GetThreadCommentsQuery.MoreComment>? = null
    // Keys are dispatched by their index in RESPONSE_NAMES, so any reordering of that list must be
    // matched here; any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() sits inside list(): the list must be present, but single entries may be null,
        // e.g. [{...}, null] yields a list of size two with a null second item.
        0 -> _comments = Comment.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        // This is the reverse order: the whole list may be null or absent, but each element must
        // be an object.
        1 -> _moreComments = MoreComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only comments is enforced: an absent comments key throws through missingField, while an
    // absent moreComments stays null.
    return GetThreadCommentsQuery.CommunityThreadComments(
      comments = _comments ?: missingField(reader, "comments"),
      moreComments = _moreComments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCommentsQuery.CommunityThreadComments) {
    writer.name("comments")
    // Writes with the same wrapper order as fromJson, so a null entry is emitted as JSON null
    // inside the list.
    Comment.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.comments)
    writer.name("moreComments")
    MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.moreComments)
  }

  val RESPONSE_NAMES: List<String> = listOf("comments", "moreComments")
}

                object Comment : Adapter<GetThreadCommentsQuery.Comment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCommentsQuery.Comment {
    var _typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The obj(true) buffering in CommunityThreadComments is what makes this rewind possible; the
    // fragment adapter then reads this element from its first key.
    reader.rewind()
    val graphqlCommentValue = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
        customScalarAdapters)
    // __typename is mandatory: missingField throws when the key never appeared.
    return GetThreadCommentsQuery.Comment(
      __typename = _typename ?: missingField(reader, "__typename"),
      graphqlComment = graphqlCommentValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCommentsQuery.Comment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename in the same object, with no key of their own.
    GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}

                object MoreComment : Adapter<GetThreadCommentsQuery.MoreComment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetThreadCommentsQuery.MoreComment {
    var _typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // This is the same rewind as in Comment, relying on the obj(true) wrapper around each
    // moreComments element.
    reader.rewind()
    val graphqlCommentValue = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
        customScalarAdapters)
    return GetThreadCommentsQuery.MoreComment(
      __typename = _typename ?: missingField(reader, "__typename"),
      graphqlComment = graphqlCommentValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetThreadCommentsQuery.MoreComment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
}
