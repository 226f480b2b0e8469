/*
 * Writes the AddUserInterests mutation's single variable into the JSON variables object that the
 * mutation's serializeVariables passes in.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.adapter.UserInterestsInput_InputAdapter

/** Writes the variables of AddUserInterestsMutation: its input object. */
object AddUserInterestsMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AddUserInterestsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This name must match $input in the mutation's document.
        writer.name("input")
        // obj() writes the input type as one JSON object.
        UserInterestsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
