/*
 * Converts the JSON response of BatchCommentsQuery to and from its data classes. Data reads
 * communityBatchComments as a nullable list whose elements are read by CommunityBatchComment. That
 * adapter takes __typename and then rewinds, so the GraphqlComment fragment adapter can build the
 * comment from the same JSON object. The rewind depends on each element being read in buffered
 * form, which obj(true) sets up.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.BatchCommentsQuery
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BatchCommentsQuery_ResponseAdapter {
    object Data : Adapter<BatchCommentsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "communityBatchComments"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BatchCommentsQuery.Data {
            var _community_batch_comments: List<BatchCommentsQuery.CommunityBatchComment>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element so its reader can rewind. list() requires
                    // every element to be a non-null object, while nullable() lets the whole list
                    // be null.
                    0 -> _community_batch_comments = CommunityBatchComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BatchCommentsQuery.Data(
                communityBatchComments = _community_batch_comments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchCommentsQuery.Data) {
            writer.name("communityBatchComments")
            CommunityBatchComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.communityBatchComments)
        }
    }

    object CommunityBatchComment : Adapter<BatchCommentsQuery.CommunityBatchComment> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : BatchCommentsQuery.CommunityBatchComment {
            var _typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only __typename is matched in this pass, and the other fields are left for
                    // the fragment adapter after the rewind.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
            return BatchCommentsQuery.CommunityBatchComment(
                __typename = _typename ?: missingField(reader, "__typename"),
                graphqlComment = graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchCommentsQuery.CommunityBatchComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writes its fields into the same JSON object as __typename, with no
            // nested name, matching how fromJson reads both from one object.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
