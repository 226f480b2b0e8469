package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the variables of GetSharedAssetQuery: assetID, its only variable, is always written, so
 * withDefaultValues changes nothing here.
 */
object GetSharedAssetQueryVariablesWriter {
    fun write(
        writer: JsonWriter,
        value: GetSharedAssetQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("assetID")
        StringAdapter.toJson(writer, customScalarAdapters, value.assetID)
    }
}
