package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.adapter.GetSavedItemsInput_InputAdapter

/**
 * Writes the variables of GetSavedItemsQuery: input, only when present (it has no default, so
 * withDefaultValues changes nothing here).
 */
object GetSavedItemsQuery_VariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: GetSavedItemsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        if (value.input is Optional.Present) {
            writer.name("input")
            GetSavedItemsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
        }
    }
}
