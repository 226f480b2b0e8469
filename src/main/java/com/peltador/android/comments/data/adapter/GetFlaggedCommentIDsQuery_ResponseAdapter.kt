/*
 * Reads and writes the flagged-comment-IDs query result, a single optional list of strings under
 * communityFlaggedCommentIDs, with no required fields.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter

object GetFlaggedCommentIDsQuery_ResponseAdapter {
    object Data : Adapter<GetFlaggedCommentIDsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityFlaggedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlaggedCommentIDsQuery.Data {
            // Stays null until the key is matched, so a missing key gives a Data with a null list.
            var communityFlaggedCommentIDs: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array of non-null strings, and nullable() accepts null
                    // in place of the whole array. So [] gives an empty list and null gives null.
                    0 -> communityFlaggedCommentIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetFlaggedCommentIDsQuery.Data(
                communityFlaggedCommentIDs = communityFlaggedCommentIDs
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFlaggedCommentIDsQuery.Data) {
            // Writes the list back as an array, or as JSON null when the list is null.
            writer.name("communityFlaggedCommentIDs")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.communityFlaggedCommentIDs)
        }
    }
}
