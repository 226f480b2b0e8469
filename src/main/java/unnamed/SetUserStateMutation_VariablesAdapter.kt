/*
 * Writes the variables of SetUserStateMutation as name and value pairs into an object the caller
 * has already opened.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.adapter.UserIdentifier_InputAdapter
import type.adapter.UserStateInput_InputAdapter

/** Writes SetUserStateMutation's variables: userState always, userId only when present. */
object SetUserStateMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SetUserStateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userState")
    // obj() wraps the input adapter's fields in braces; userState is non-null, so no nullable() is
    // needed.
    UserStateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userState)
    // Absent writes nothing, so the server sees $userId as not provided; Present(null) still
    // writes the key, with a JSON null.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // present() unwraps the Optional, nullable() lets the null inside it through, and obj() adds
      // the braces of the identifier object.
      UserIdentifier_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
