/*
 * Writes the gift history query's variables into the request JSON: the required first count, as an
 * integer under its name.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.giftsharing.GiftHistoryQuery

/**
 * Writes GiftHistoryQuery's one variable, the required $first.
 */
object GiftHistoryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GiftHistoryQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The writer pairs this name with the value written next.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
    }
}
