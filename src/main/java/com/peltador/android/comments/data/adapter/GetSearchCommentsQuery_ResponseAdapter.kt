/*
 * Converts the search-comments response between JSON and GetSearchCommentsQuery.Data using Apollo
 * adapters. Data reads the top-level list and hands each element to CommunitySearchComment. That
 * adapter takes __typename, rewinds, and lets the shared GraphqlComment fragment adapter parse the
 * same object again. Writing follows the same order.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetSearchCommentsQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object GetSearchCommentsQuery_ResponseAdapter {
                            object Data : Adapter<GetSearchCommentsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchCommentsQuery.Data {
    var _communitySearchComments: List<GetSearchCommentsQuery.CommunitySearchComment>? = null
    // The loop runs while selectName returns 0, the index of the only listed name; if the key
    // never appears, the list simply stays null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // nullable() wraps list(), so the whole list may be JSON null but its elements may not.
      // obj(true) buffers each element so that its adapter can rewind over it.
      _communitySearchComments = CommunitySearchComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
    }
    return GetSearchCommentsQuery.Data(
      communitySearchComments = _communitySearchComments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchCommentsQuery.Data) {
    writer.name("communitySearchComments")
    CommunitySearchComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.communitySearchComments)
  }

  val RESPONSE_NAMES: List<String> = listOf("communitySearchComments")
}

                object CommunitySearchComment : Adapter<GetSearchCommentsQuery.CommunitySearchComment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchCommentsQuery.CommunitySearchComment {
    var _typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Returns to the element's first key so the fragment adapter sees every field, including those
    // passed over above.
    reader.rewind()
    val graphqlCommentValue = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader,
        customScalarAdapters)
    return GetSearchCommentsQuery.CommunitySearchComment(
      __typename = _typename ?: missingField(reader, "__typename"),
      graphqlComment = graphqlCommentValue
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchCommentsQuery.CommunitySearchComment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object as __typename, under no key of their own.
    GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
}
