/*
 * Converts TreeCommentNode fragment data between JSON and Kotlin objects for Apollo. The top
 * adapter reads __typename, the comment object and an optional replies array. The Comment and
 * Reply adapters each read their own __typename, rewind, and parse the same object again through
 * the GraphqlComment adapter. Their logic is identical and differs only in the result type.
 * Writing mirrors reading, placing the GraphqlComment fields beside __typename without a nested
 * name.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TreeCommentNodeImpl_ResponseAdapter {
    object TreeCommentNode : Adapter<com.peltador.android.comments.`data`.fragment.TreeCommentNode> {
        /**
         * The when branches use these positions as indices 0, 1 and 2, so reordering this list
         * changes which branch reads which field.
         */
        val RESPONSE_NAMES =
            listOf(
                "__typename",
                "comment",
                "replies",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.peltador.android.comments.`data`.fragment.TreeCommentNode {
            var __typename: String? = null
            var comment: com.peltador.android.comments.`data`.fragment.TreeCommentNode.Comment? = null
            // replies keeps its null start value if the field never appears in the object.
            var replies: List<com.peltador.android.comments.`data`.fragment.TreeCommentNode.Reply>? = null
            loop@ while (true) {
                // Any index outside 0 to 2 ends the loop with whatever has been read so far.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> comment = Comment.obj(true).fromJson(reader, customScalarAdapters)

                    // Each reply is read as a buffered object so the Reply adapter can rewind it.
                    // nullable() allows a JSON null for the whole array, but list() has no
                    // nullable element adapter, so every entry must be an object.
                    2 -> replies = Reply.obj(true).list().nullable().fromJson(reader, customScalarAdapters)

                    else -> break@loop
                }
            }
            // replies is not passed through missingField, so an absent or null array yields null,
            // while a missing __typename or comment throws.
            return com.peltador.android.comments.`data`.fragment.TreeCommentNode(
                __typename = __typename ?: missingField(reader, "__typename"),
                comment = comment ?: missingField(reader, "comment"),
                replies = replies,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.`data`.fragment.TreeCommentNode,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
            writer.name("replies")
            // A null replies list is written as an explicit JSON null under the name rather than
            // being skipped.
            Reply.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.replies)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.`data`.fragment.TreeCommentNode.Comment> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.peltador.android.comments.`data`.fragment.TreeCommentNode.Comment {
            var __typename: String? = null
            // This pass picks out only __typename; the remaining comment fields are left for the
            // GraphqlComment pass below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the GraphqlComment fragment.
            reader.rewind()
            // Parses the whole comment object again from its start, so __typename is read by both
            // passes.
            val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
            return com.peltador.android.comments.`data`.fragment.TreeCommentNode.Comment(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphqlComment = graphqlComment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.`data`.fragment.TreeCommentNode.Comment,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written first, so the GraphqlComment fields land in the same object next
            // to __typename.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    /**
     * Performs the same two-pass read as Comment, applied to one element of the replies array.
     */
    object Reply : Adapter<com.peltador.android.comments.`data`.fragment.TreeCommentNode.Reply> {
        val RESPONSE_NAMES =
            listOf(
                "__typename",
            )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): com.peltador.android.comments.`data`.fragment.TreeCommentNode.Reply {
            var __typename: String? = null
            // Only __typename is read here; the reply's other fields are left for the
            // GraphqlComment pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the GraphqlComment fragment.
            reader.rewind()
            // This second read covers the whole reply object, which the buffered obj(true) adapter
            // used for list entries makes possible.
            val graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)
            return com.peltador.android.comments.`data`.fragment.TreeCommentNode.Reply(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphqlComment = graphqlComment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.`data`.fragment.TreeCommentNode.Reply,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fields are written without a name, so they sit in the reply object beside
            // __typename.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
