/*
 * Reads and writes the recommended-comment-IDs query result, one optional list of strings under
 * communityRecommendedCommentIDs, with no required fields.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object GetRecommendedCommentIDsQuery_ResponseAdapter {
    object Data : Adapter<GetRecommendedCommentIDsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityRecommendedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedCommentIDsQuery.Data {
            // Stays null until the key is matched, so a missing key gives a Data with a null list.
            var communityRecommendedCommentIDs: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty array gives an empty list and JSON null gives null, but a null
                    // element inside the array is not accepted by StringAdapter.
                    0 -> communityRecommendedCommentIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRecommendedCommentIDsQuery.Data(
                communityRecommendedCommentIDs = communityRecommendedCommentIDs
            )
        }

        /**
         * Writes communityRecommendedCommentIDs as an array, or as JSON null when no list was
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedCommentIDsQuery.Data) {
            writer.name("communityRecommendedCommentIDs")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.communityRecommendedCommentIDs)
        }
    }
}
