/*
 * Converts VideoAssetWithCommentsBody to and from JSON using Apollo's JsonReader and JsonWriter.
 * The outer adapter reads url and commentProperties by name and passes the nested object to the
 * CommentProperties adapter through obj(true). That adapter reads __typename, rewinds, and lets
 * CommentPropertiesImpl_ResponseAdapter parse the same object again, so __typename and the
 * fragment's fields come from one JSON object. Writing follows the same path in reverse and puts
 * __typename and the fragment's fields side by side in one object.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VideoAssetWithCommentsBodyImpl_ResponseAdapter {
    object VideoAssetWithCommentsBody : Adapter<`com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody> {
        /**
         * The order matters because selectName returns an index into this list, so in fromJson 0
         * means url and 1 means commentProperties.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "url",
            "commentProperties"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody {
            var url: String? = null
            var commentProperties: `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties? =
                    null

            // Fields may arrive in any order, and each match fills its local. Any selectName
            // result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which is what lets the
                    // CommentProperties adapter rewind and read it a second time.
                    1 -> commentProperties = CommentProperties.obj(true).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // A required field that never appeared is still null here, and missingField throws.
            // For example, JSON that holds only url reaches missingField for commentProperties.
            return `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody(
                    url = url ?: missingField(reader, "url"),
                    commentProperties = commentProperties ?: missingField(reader, "commentProperties")
            )
        }

        /**
         * Writes only names and values, so the caller must already have opened the enclosing
         * object; obj(true) opens and closes the nested one.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("commentProperties")
            CommentProperties.obj(true).toJson(writer, customScalarAdapters, value.commentProperties)
        }
    }

    object CommentProperties :
            Adapter<`com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties {
            var __typename: String? = null
            // This first pass looks only for __typename and stops at any other selectName result.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again, so go back to its start
            reader.rewind()
            // The fragment adapter parses the object from its start, so its result and __typename
            // describe the same JSON object.
            val commentProperties =
                    `com`.peltador.android.comments.data.fragment.CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader,
                            customScalarAdapters)

            // __typename is required here, while commentProperties is already non-null because it
            // comes straight from the fragment adapter.
            return `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    commentProperties = commentProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: `com`.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name comes before this call, so the fragment's fields are written into the
            // same object right after __typename rather than under a key of their own.
            `com`.peltador.android.comments.data.fragment.CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer,
                    customScalarAdapters, value.commentProperties)
        }
    }
}
