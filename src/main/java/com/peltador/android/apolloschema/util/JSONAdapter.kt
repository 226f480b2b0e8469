package com.peltador.android.apolloschema.util

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.JsonCopier

/**
 * The adapter of the JSON custom scalars (type.TrackingEventPayload): reads one JSON value of any
 * shape into a [JSON] tree through JsonCopier, and writes the tree back as it stands.
 */
object JSONAdapter : Adapter<JSON> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSON =
        JsonCopier.INSTANCE.copy(reader, JsonTreeWriter())

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSON) {
        when (value) {
            is JSON.Array -> {
                writer.beginArray()
                value.value.forEach { toJson(writer, customScalarAdapters, it) }
                writer.endArray()
            }
            is JSON.Dictionary -> {
                writer.beginObject()
                value.value.forEach { (name, item) ->
                    writer.name(name)
                    toJson(writer, customScalarAdapters, item)
                }
                writer.endObject()
            }
            is JSON.Bool -> writer.value(value.value)
            is JSON.Number -> writer.value(value.value)
            is JSON.String -> writer.value(value.value)
            JSON.Null -> writer.nullValue()
        }
    }
}
