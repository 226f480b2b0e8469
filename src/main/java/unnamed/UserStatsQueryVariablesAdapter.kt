/*
 * Writes the query's variables object from the two Optional fields of [UserStatsQuery].
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/** Writes UserStatsQuery's variables, each only when Present; neither has a default in the document. */
object UserStatsQueryVariablesAdapter {
  /**
   * withDefaultValues is accepted to fit the Query signature and is never read.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UserStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent omits the key; Optional.Present(null) still writes "maxRange": null, and Present(30)
    // writes 30.
    if (value.maxRange is Optional.Present) {
      writer.name("maxRange")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.maxRange)
    }
    // Same rule for cursor: the previous page's endCursor passed as Present asks for the page
    // after it.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
