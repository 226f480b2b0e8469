/*
 * Turns a GetSingleEpisodeQuery into the JSON variables object sent with the request, writing each
 * field into a writer whose enclosing object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present

/**
 * Writes the variables of GetSingleEpisodeQuery: id and skipFeedData always; renditionNames when
 * present, or, when asked for default values, the document's default ["square640","square320"].
 */
object GetSingleEpisodeQueryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetSingleEpisodeQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("skipFeedData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.skipFeedData)
        // An Absent renditionNames with withDefaultValues false leaves the key out entirely, so
        // the server falls back on the variable's declared default.
        if (value.renditionNames is Optional.Present) {
            writer.name("renditionNames")
            // present() unwraps the Optional, so the inner list adapter writes a plain JSON array
            // of strings.
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.renditionNames)
        } else if (withDefaultValues) {
            writer.name("renditionNames")
            StringAdapter.list().toJson(writer, customScalarAdapters, listOf("square640", "square320"))
        }
    }
}
