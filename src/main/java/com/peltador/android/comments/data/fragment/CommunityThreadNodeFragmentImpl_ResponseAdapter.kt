/*
 * Converts CommunityThreadNodeFragment data between JSON and Kotlin objects for Apollo. The outer
 * adapter reads __typename and hands the comment object to the Comment adapter. That adapter reads
 * its own __typename, then rewinds the reader and parses the same object again with the
 * GraphqlComment fragment adapter. Writing follows the same order, with the GraphqlComment fields
 * placed in the comment object after __typename rather than nested under a name.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CommunityThreadNodeFragmentImpl_ResponseAdapter {
    object CommunityThreadNodeFragment : Adapter<com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment> {
        /**
         * selectName reports a name by its index in this list, so the when branches below depend
         * on 0 and 1 keeping this order.
         */
        val RESPONSE_NAMES =
            listOf(
                "__typename",
                "comment",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment {
            var __typename: String? = null
            var comment: com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment.Comment? = null
            loop@ while (true) {
                // Any index other than 0 or 1 ends the loop, and whatever fields were read by then
                // are used.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    // obj(true) requests a buffered object adapter, which the rewind in
                    // Comment.fromJson needs in order to read the object twice.
                    1 -> comment = Comment.obj(true).fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // If __typename or comment never appeared, missingField throws instead of building a
            // partial object.
            return com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                comment = comment ?: missingField(reader, "comment"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment.Comment> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment.Comment {
            var __typename: String? = null
            // Only __typename is picked out in this pass; every other field of the comment is left
            // for the GraphqlComment pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the GraphqlComment fragment.
            reader.rewind()
            // The whole comment object is parsed a second time from its start, so __typename is
            // seen by both passes.
            val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
            return com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment.Comment(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphqlComment = graphqlComment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.`data`.fragment.CommunityThreadNodeFragment.Comment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name precedes this call, so the GraphqlComment fields are written into the
            // same object as siblings of __typename.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
