/*
 * MessageCapsQuery.serializeVariables calls this to fill the request's variables object. The
 * withDefaultValues flag has no effect here.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.adapter.UserIdentifier_InputAdapter

/** Writes MessageCapsQuery's one variable, userId, only when present. */
object MessageCapsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MessageCapsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Present(null) still writes userId, as a JSON null through the nullable adapter. Only Absent
    // leaves the key out.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      UserIdentifier_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
