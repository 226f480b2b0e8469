/*
 * Writes a ContentSearchQuery's fields as the variables object of its request, one name and then
 * its value each, with sort going through the schema's SearchSort adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import type.adapter.SearchSort_ResponseAdapter

/**
 * Writes the variables of ContentSearchQuery: query, sort and first always; nextPage only when
 * present (it has no default, so withDefaultValues changes nothing here).
 */
object ContentSearchQueryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ContentSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)
        writer.name("sort")
        SearchSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.sort)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        // If nextPage is Absent, the key is left out entirely, while Present(null) writes an
        // explicit null. present() unwraps the Optional before the nullable string adapter writes
        // it.
        if (value.nextPage is Optional.Present) {
            writer.name("nextPage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nextPage)
        }
    }
}
