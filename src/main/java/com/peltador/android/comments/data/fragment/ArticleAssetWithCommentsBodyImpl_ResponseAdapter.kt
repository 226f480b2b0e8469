/*
 * Converts the article-asset data class to and from JSON, field by field, with Apollo's JsonReader
 * and JsonWriter. The outer adapter reads url, uri and the two nested objects in any order. It
 * passes each nested object to its own adapter through obj(true), which buffers that object so it
 * can be read twice. Each nested adapter first picks out __typename, rewinds, and then lets the
 * shared fragment adapter read the same object again for its own fields.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ArticleAssetWithCommentsBodyImpl_ResponseAdapter {
    object ArticleAssetWithCommentsBody :
            Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody> {
        /**
         * A name's index in this list is the number selectName returns, so the order must match
         * the branches of the when in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "url",
                "uri",
                "commentProperties",
                "curatedAssetComments"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody {
            // Each field starts null so that, after the loop, an absent key can be told apart from
            // one that was read.
            var url: String? = null
            var uri: String? = null
            var commentProperties: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties? = null
            var curatedAssetComments: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments? = null
            // Fields may arrive in any order: for {"uri":"a","url":"b"} selectName yields 1 and
            // then 0. The loop stops on the else branch once no listed name remains.
            loop@while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so its adapter can rewind over it; this
                    // value is required.
                    2 -> commentProperties =
                            CommentProperties.obj(true).fromJson(reader,
                                    customScalarAdapters)
                    // Wrapped in nullable, so a JSON null gives null here without an error.
                    3 -> curatedAssetComments =
                            CuratedAssetComments.obj(true).nullable()
                                    .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // url, uri and commentProperties are required: if any is still null, missingField
            // fails the parse with that key's name. curatedAssetComments may stay null.
            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody(
                    url = url ?: missingField(reader, "url"),
                    uri = uri ?: missingField(reader, "uri"),
                    commentProperties = commentProperties ?: missingField(reader, "commentProperties"),
                    curatedAssetComments = curatedAssetComments
            )
        }
        
        /**
         * Writes name/value pairs only, in a fixed order; the caller opens and closes the
         * surrounding object. A null curatedAssetComments is written as a JSON null, not left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("commentProperties")
            CommentProperties.obj(true).toJson(writer,
                customScalarAdapters, value.commentProperties)
            writer.name("curatedAssetComments")
            CuratedAssetComments.obj(true).nullable()
                    .toJson(writer, customScalarAdapters, value.curatedAssetComments)
        }
    }
    
    /**
     * Reads a commentProperties object that carries __typename alongside the fields of the shared
     * CommentProperties fragment.
     */
    object CommentProperties :
            Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties {
            var __typename: String? = null
            // This first pass only collects __typename; selectName passes over any other keys
            // until the object runs out.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Going back to the object's first field lets the fragment adapter read the same
            // object from the start. This depends on the buffering from obj(true) at the call
            // site.
            reader.rewind()
            val commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader,
                    customScalarAdapters)
            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    commentProperties = commentProperties
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go straight into the same JSON object after __typename, not
            // under a nested key, matching how they were read.
            CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
        }
    }
    
    /**
     * Uses the same two-pass pattern as CommentProperties, but wraps the curated comments
     * fragment.
     */
    object CuratedAssetComments :
            Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments> {
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
        
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the fragment adapter would start at the end of the object and
            // find none of its fields.
            reader.rewind()
            val curatedAssetCommentsBody = CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.fromJson(reader,
                    customScalarAdapters)
            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    curatedAssetCommentsBody = curatedAssetCommentsBody
            )
        }
        
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Adds the curated comments fragment's fields to the same object, right after
            // __typename.
            CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.toJson(writer, customScalarAdapters, value.curatedAssetCommentsBody)
        }
    }
}
