/*
 * Writes the mutation's one variable as a JSON object through
 * UserPanelsSelectionInput_InputAdapter. The key input must match $input in the operation
 * document.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.adapter.UserPanelsSelectionInput_InputAdapter

object UserPanelsSelectionMutation_VariablesAdapter {
    @Suppress("UNUSED_PARAMETER")
    fun serializeVariables(
        writer: JsonWriter,
        value: UserPanelsSelectionMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("input")
        UserPanelsSelectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
