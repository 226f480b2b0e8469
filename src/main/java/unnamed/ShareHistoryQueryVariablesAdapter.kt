/*
 * Writes the query's variables as name/value pairs into a JsonWriter that is already inside an
 * object, using the same names the selections bind to shareHistory's arguments.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import type.adapter.ShareItemType_ResponseAdapter

/**
 * Writes ShareHistoryQuery's variables: each is written only when Present (a present null is
 * written as null); none of them has a default value in the document.
 */
object ShareHistoryQueryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ShareHistoryQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Checking Present before calling writer.name keeps each name paired with its value, and
        // an Absent variable leaves its key out entirely.
        if (value.first is Optional.Present) {
            writer.name("first")
            // present() lets the adapter take the Optional itself: Present(20) writes 20.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.type is Optional.Present) {
            writer.name("type")
            // Each list element is written by ShareItemType_ResponseAdapter, so Present(listOf(a,
            // b)) writes a two-element JSON array.
            ShareItemType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.type)
        }
    }
}
