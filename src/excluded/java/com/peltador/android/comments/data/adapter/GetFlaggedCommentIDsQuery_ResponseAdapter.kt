package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3

object GetFlaggedCommentIDsQuery_ResponseAdapter {
    object Data : JsonAdapter2<GetFlaggedCommentIDsQuery.Data> {
        /**
         * There is a single name, so selectName returns 0 for this key only.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityFlaggedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlaggedCommentIDsQuery.Data {
            var communityFlaggedCommentIDs: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A nullable list of strings: a JSON null or an absent key both leave the
                    // field null.
                    0 -> communityFlaggedCommentIDs = JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFlaggedCommentIDsQuery.Data(
                communityFlaggedCommentIDs = communityFlaggedCommentIDs
            )
        }

        override fun toJson(writer: JsonWriter3, customScalarAdapters: CustomScalarAdapters, value: GetFlaggedCommentIDsQuery.Data) {
            // This uses the same adapter chain as fromJson, so a null list is written back as null
            // under the same key.
            writer.name("communityFlaggedCommentIDs")
            JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.STRING_ADAPTER)).toJson(writer, customScalarAdapters, value.communityFlaggedCommentIDs)
        }
    }
}
