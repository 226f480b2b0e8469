package com.peltador.android.apollo.now

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/*
 * The JSON steps the dispatch list queries' adapters share: an answer is read as its tree of maps and
 * lists, each level's fields are taken from it by name (a missing non-null field fails the read), and a
 * level is written back as the same tree.
 */

/** Reads the fields of the object the reader is in (the obj() wrapper opened it) into a map. */
internal fun readObject(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
    val fields = LinkedHashMap<String, Any?>()
    while (reader.hasNext()) {
        fields[reader.nextName()] = AnyAdapter.fromJson(reader, customScalarAdapters)
    }
    return fields
}

/** Writes the map's fields into the object the writer is in (the obj() wrapper opened it). */
internal fun writeObject(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<String, Any?>) {
    value.forEach { (name, field) ->
        writer.name(name)
        if (field == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, field)
    }
}

/** Writes an optional string variable only when it is present, as the generated variables adapters do. */
internal fun writeOptionalString(writer: JsonWriter, name: String, value: Optional<String?>) {
    if (value is Optional.Present) {
        writer.name(name)
        val string = value.value
        if (string == null) writer.nullValue() else writer.value(string)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = this[name] as Map<String, Any?>?

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objects(name: String): List<Map<String, Any?>> =
    this[name] as List<Map<String, Any?>>? ?: throw missing(name)

internal fun Map<String, Any?>.string(name: String): String = this[name] as String? ?: throw missing(name)

internal fun Map<String, Any?>.typename(): String = string("__typename")

internal fun Map<String, Any?>.int(name: String): Int = (this[name] as Number? ?: throw missing(name)).toInt()

internal fun Map<String, Any?>.boolean(name: String): Boolean = this[name] as Boolean? ?: throw missing(name)

private fun missing(name: String) = IllegalStateException("Field '$name' is missing or null")
