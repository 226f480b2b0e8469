/*
 * Writes OmaQuery's variables into a JSON object the caller has already opened: the query's data
 * value goes under the name "data", serialized by the onsite messaging input adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.adapter.OnsiteMessagingInput_InputAdapter

/** Writes OmaQuery's one variable, data, through [OnsiteMessagingInput_InputAdapter]. */
object OMAQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read, so data is written whatever its value.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: OmaQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("data")
    OnsiteMessagingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.data)
  }
}
