package com.peltador.android.shows.data.remote.sonic

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The Sonic input that tells the server which surface a collection is read for, so it chains the
 * items as that surface plays them.
 */
data class ChainContext(
    val surface: String,
)

/** Writes a [ChainContext] as a GraphQL input object, as Apollo's generator writes input adapters. */
object ChainContextInputAdapter : Adapter<ChainContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChainContext =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChainContext) {
        writer.name("surface")
        StringAdapter.toJson(writer, customScalarAdapters, value.surface)
    }
}
