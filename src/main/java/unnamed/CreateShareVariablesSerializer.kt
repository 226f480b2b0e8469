package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import type.adapter.SharePlatform_ResponseAdapter

/**
 * Writes the variables of CreateShareMutation: uri and platform, both required, so
 * withDefaultValues changes nothing here.
 */
object CreateShareVariablesSerializer {
    fun serialize(
        writer: JsonWriter,
        value: CreateShareMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("uri")
        StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        writer.name("platform")
        SharePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
}
