package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetRecommendedCommentIDsQuery_ResponseAdapter {
    object Data : JsonAdapter2<GetRecommendedCommentIDsQuery.Data> {
        /**
         * There is a single name, so selectName returns 0 for this key only.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityRecommendedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedCommentIDsQuery.Data {
            var communityRecommendedCommentIDs: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A nullable list of strings: a JSON null or an absent key both leave the
                    // field null.
                    0 -> communityRecommendedCommentIDs = JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetRecommendedCommentIDsQuery.Data(
                communityRecommendedCommentIDs = communityRecommendedCommentIDs
            )
        }

        override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedCommentIDsQuery.Data) {
            // This uses the same adapter chain as fromJson, so a null list is written back as null
            // under the same key.
            writer.name("communityRecommendedCommentIDs")
            JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.communityRecommendedCommentIDs)
        }
    }
}
