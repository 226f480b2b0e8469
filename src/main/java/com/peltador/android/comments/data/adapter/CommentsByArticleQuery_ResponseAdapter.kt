/*
 * Converts the CommentsByArticleQuery response between JSON and its Kotlin model. Data reads the
 * two top-level fields and hands each to its own adapter. CommunityCommentsSummary holds one
 * required boolean. AnyWork first reads only __typename, then rewinds and re-reads the same object
 * with each fragment adapter whose type condition matches that typename. The toJson methods write
 * the same fields back out, and for AnyWork they write the fragment fields inline into the one
 * object.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.CommentsByArticleQuery
import com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBodyImpl_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object CommentsByArticleQuery_ResponseAdapter {
    object Data : Adapter<CommentsByArticleQuery.Data> {
        /**
         * The index of each name here is the branch number used in fromJson, so the order of this
         * list and the when branches must match.
         */
        val RESPONSE_NAMES = listOf("anyWork", "communityCommentsSummary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsByArticleQuery.Data {
            var anyWork: CommentsByArticleQuery.AnyWork? = null
            var communityCommentsSummary: CommentsByArticleQuery.CommunityCommentsSummary? =
                null
            // selectName yields the index of the next known field; any other result ends the loop.
            // Fields may arrive in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the anyWork object so that AnyWork.fromJson can rewind and
                    // read it again once for each fragment; nullable() lets a JSON null give a
                    // null anyWork.
                    0 ->
                        anyWork = AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)

                    1 ->
                        communityCommentsSummary = CommunityCommentsSummary.obj().fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // anyWork may stay null, but communityCommentsSummary is required: if it never
            // appeared, missingField throws instead of building Data.
            return CommentsByArticleQuery.Data(
                anyWork = anyWork,
                communityCommentsSummary = communityCommentsSummary ?: missingField(
                    reader,
                    "communityCommentsSummary"
                )
            )
        }

        /**
         * A null anyWork is written as JSON null through the nullable wrapper, keeping the same
         * buffered adapter that fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsByArticleQuery.Data) {
            writer.name("anyWork")
            AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
            writer.name("communityCommentsSummary")
            CommunityCommentsSummary.obj().toJson(writer, customScalarAdapters, value.communityCommentsSummary)
        }
    }

    object CommunityCommentsSummary : Adapter<CommentsByArticleQuery.CommunityCommentsSummary> {
        val RESPONSE_NAMES = listOf("showReporterReplySignal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsByArticleQuery.CommunityCommentsSummary {
            var showReporterReplySignal: Boolean? = null
            // The loop runs only while the next name is showReporterReplySignal, which is the only
            // field this object expects.
            while (reader.selectName(RESPONSE_NAMES) === 0) {
                showReporterReplySignal = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            // A missing or never-read showReporterReplySignal makes missingField throw, because
            // the model field is non-null.
            return CommentsByArticleQuery.CommunityCommentsSummary(
                showReporterReplySignal =
                    showReporterReplySignal
                        ?: missingField(
                            reader,
                            "showReporterReplySignal"
                        )
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsByArticleQuery.CommunityCommentsSummary) {
            writer.name("showReporterReplySignal")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showReporterReplySignal)
        }
    }

    object AnyWork : Adapter<CommentsByArticleQuery.AnyWork> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads the object twice: first pass for __typename only, then one pass per matching
         * fragment. This relies on the buffering set up by obj(true) in Data.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsByArticleQuery.AnyWork {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) === 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Without a __typename no fragment can be chosen, so parsing stops with an error
            // instead of returning an object with no fragment set.
            val typename = __typename ?: error("__typename was not found")
            // Each of the four fragment fields is filled only when possibleTypes matches the
            // typename. For example, typename "Video" gives a non-null videoAssetWithCommentsBody,
            // and the other three are null. A typename matching none of them leaves all four null.
            return CommentsByArticleQuery.AnyWork(
                __typename = typename,
                articleAssetWithCommentsBody = if (possibleTypes(
                                        "Article"
                                ).evaluate(customScalarAdapters.falseVariables, typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null
                )
                    ) {
                    // The first pass already consumed the object's fields, so the reader must go
                    // back to its start before the fragment adapter reads the same fields.
                    reader.rewind()
                    ArticleAssetWithCommentsBodyImpl_ResponseAdapter.ArticleAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
                } else {
                    null
                },
                interactiveAssetWithCommentsBody = if (possibleTypes(
                                        "Interactive"
                                ).evaluate(customScalarAdapters.falseVariables, typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null
                )
                    ) {
                    reader.rewind()
                    InteractiveAssetWithCommentsBodyImpl_ResponseAdapter.InteractiveAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
                } else {
                    null
                },
                legacyCollectionAssetWithCommentsBody = if (possibleTypes(
                                        "LegacyCollection"
                                ).evaluate(customScalarAdapters.falseVariables, typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null
                )
                    ) {
                    reader.rewind()
                    LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter.LegacyCollectionAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
                } else {
                    null
                },
                videoAssetWithCommentsBody = if (possibleTypes(
                                        "Video"
                                ).evaluate(customScalarAdapters.falseVariables, typename,
                        customScalarAdapters.deferredFragmentIdentifiers, null
                )
                    ) {
                    reader.rewind()
                    VideoAssetWithCommentsBodyImpl_ResponseAdapter.VideoAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
                } else {
                    null
                }
            )
        }

        /**
         * __typename is written first, then every non-null fragment writes its fields straight
         * into this object with no extra name. The result is one flat object, not nested ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentsByArticleQuery.AnyWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.articleAssetWithCommentsBody?.let {
                ArticleAssetWithCommentsBodyImpl_ResponseAdapter.ArticleAssetWithCommentsBody.toJson(writer, customScalarAdapters, it)
            }
            value.interactiveAssetWithCommentsBody?.let {
                InteractiveAssetWithCommentsBodyImpl_ResponseAdapter.InteractiveAssetWithCommentsBody.toJson(writer, customScalarAdapters, it)
            }
            value.legacyCollectionAssetWithCommentsBody?.let {
                LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter.LegacyCollectionAssetWithCommentsBody.toJson(writer, customScalarAdapters, it)
            }
            value.videoAssetWithCommentsBody?.let {
                VideoAssetWithCommentsBodyImpl_ResponseAdapter.VideoAssetWithCommentsBody.toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
