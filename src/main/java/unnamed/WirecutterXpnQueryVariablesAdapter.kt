/*
 * Writes the query's promoModuleId and includePromoModule as JSON variables under their own names,
 * in that order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes WirecutterXpnQuery's two variables; both are non-null in the document.
 */
object WirecutterXpnQueryVariablesAdapter {
    /**
     * withDefaultValues does not change the output: both values are always written.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: WirecutterXpnQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Each name is written before its value, which goes through the matching scalar adapter.
        writer.name("promoModuleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.promoModuleId)
        writer.name("includePromoModule")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.includePromoModule)
    }
}
