/*
 * Supplies the url variable's value, written as a JSON string, which FeedQuerySelections binds to
 * the feed field's url argument.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/** Writes FeedQuery's one variable, the feed's url. */
object FeedQueryVariables {
    fun serializeVariables(
        writer: JsonWriter,
        value: FeedQuery,
        customScalarAdapters: CustomScalarAdapters,
        @Suppress("UNUSED_PARAMETER") withDefaultValues: Boolean,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
