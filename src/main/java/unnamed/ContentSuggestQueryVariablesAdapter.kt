/*
 * Writes both variables every time: they are required and have no Optional wrapper, so
 * withDefaultValues has nothing to change and goes unused.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/** Writes ContentSuggestQuery's two variables, query and first. */
object ContentSuggestQueryVariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ContentSuggestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
