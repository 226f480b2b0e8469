package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the variables of InterestsQuery: interestIds, only when present (it has no default, so
 * withDefaultValues changes nothing here).
 */
object InterestsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: InterestsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        if (value.interestIds is Optional.Present) {
            writer.name("interestIds")
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.interestIds)
        }
    }
}
