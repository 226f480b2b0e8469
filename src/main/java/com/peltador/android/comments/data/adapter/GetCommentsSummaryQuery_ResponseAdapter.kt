/*
 * Converts the JSON response of the comments-summary query into GetCommentsSummaryQuery model
 * objects and back. Reading descends Data to CommunityComments to Summary. Each fromJson loops
 * over selectName, hands each matched field to a nested or scalar adapter, and then builds the
 * model. Each toJson writes the same fields in the same order. Nested objects are wrapped with
 * obj(), which handles the object's opening and closing around the inner adapter, so the inner
 * fromJson and toJson deal only with the fields. None of the adapters keep state between calls.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.data.type.adapter.CommunityCommentView_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object GetCommentsSummaryQuery_ResponseAdapter {
    object Data : Adapter<GetCommentsSummaryQuery.Data> {
        /**
         * Each name's position in this list is the number matched in fromJson's when, so adding a
         * name means adding a branch with the same index.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSummaryQuery.Data {
            // Starts null, so a missing key and a JSON null both give a Data whose
            // communityComments is null.
            var communityComments: GetCommentsSummaryQuery.CommunityComments? = null
            while (true) {
                // selectName returns the position of the next matched key, and any other result
                // ends the loop; this is how the end of the object is reached.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null pass through, and obj() reads the surrounding
                    // object before CommunityComments.fromJson sees its fields.
                    0 -> communityComments = CommunityComments.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommentsSummaryQuery.Data(
                communityComments = communityComments
            )
        }

        /**
         * Writes only the name/value pair, so the caller or the obj() wrapper must already have
         * opened the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSummaryQuery.Data) {
            writer.name("communityComments")
            CommunityComments.obj().nullable().toJson(writer, customScalarAdapters, value.communityComments)
        }
    }

    object CommunityComments : Adapter<GetCommentsSummaryQuery.CommunityComments> {
        val RESPONSE_NAMES: List<String> = listOf("summary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSummaryQuery.CommunityComments {
            var summary: GetCommentsSummaryQuery.Summary? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() here because summary is required, so a null value
                    // fails instead of being stored.
                    0 -> summary = Summary.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when summary never appeared, so a CommunityComments is never
            // built without a summary.
            return GetCommentsSummaryQuery.CommunityComments(
                summary = summary ?: missingField(reader, "summary")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSummaryQuery.CommunityComments) {
            writer.name("summary")
            Summary.obj().toJson(writer, customScalarAdapters, value.summary)
        }
    }

    object Summary : Adapter<GetCommentsSummaryQuery.Summary> {
        /**
         * Order matters because each name's index equals a when branch number below; for example,
         * "defaultView" at index 3 goes to CommunityCommentView_ResponseAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("uri", "assetID", "commentsOpen", "defaultView", "totalCount", "totalReadersPicks", "totalReporterReplies", "totalTimesPicks", "prompt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSummaryQuery.Summary {
            var uri: String? = null
            var assetID: String? = null
            var commentsOpen: Boolean? = null
            var defaultView: CommunityCommentView? = null
            var totalCount: Int? = null
            var totalReadersPicks: Int? = null
            var totalReporterReplies: Int? = null
            var totalTimesPicks: Int? = null
            var prompt: String? = null
            // Fields may arrive in any order because each branch stores into its own variable; a
            // repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> assetID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> commentsOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> defaultView = CommunityCommentView_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The four counts use NullableIntAdapter, so a JSON null is kept as null
                    // rather than failing.
                    4 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> totalReadersPicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> totalReporterReplies = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> totalTimesPicks = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> prompt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // uri, assetID, commentsOpen and defaultView are required, and missingField throws for
            // any that stayed null. For example,
            // {"uri":"a","assetID":"b","commentsOpen":true,"defaultView":...} with no counts gives
            // a Summary with those four set and totalCount, the other three counts and prompt all
            // null.
            return GetCommentsSummaryQuery.Summary(
                uri = uri ?: missingField(reader, "uri"),
                assetID = assetID ?: missingField(reader, "assetID"),
                commentsOpen = commentsOpen ?: missingField(reader, "commentsOpen"),
                defaultView = defaultView ?: missingField(reader, "defaultView"),
                totalCount = totalCount,
                totalReadersPicks = totalReadersPicks,
                totalReporterReplies = totalReporterReplies,
                totalTimesPicks = totalTimesPicks,
                prompt = prompt
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order, including optional ones whose value is
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSummaryQuery.Summary) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("assetID")
            StringAdapter.toJson(writer, customScalarAdapters, value.assetID)
            writer.name("commentsOpen")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
            writer.name("defaultView")
            CommunityCommentView_ResponseAdapter.toJson(writer, customScalarAdapters, value.defaultView)
            writer.name("totalCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("totalReadersPicks")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReadersPicks)
            writer.name("totalReporterReplies")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReporterReplies)
            writer.name("totalTimesPicks")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalTimesPicks)
            writer.name("prompt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.prompt)
        }
    }
}
