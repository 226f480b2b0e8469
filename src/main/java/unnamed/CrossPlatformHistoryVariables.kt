package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the variables of CrossPlatformHistoryQuery: viewedAfter always; first and after only
 * when present (an absent one is left out of the request). None has a default value, so
 * withDefaultValues changes nothing here.
 */
object CrossPlatformHistoryVariables {
    fun serialize(
        writer: JsonWriter,
        value: CrossPlatformHistoryQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("viewedAfter")
        StringAdapter.toJson(writer, customScalarAdapters, value.viewedAfter)
        if (value.first is Optional.Present) {
            writer.name("first")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
    }
}
