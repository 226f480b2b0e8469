/*
 * Converts Channel to and from JSON objects with Moshi, in the form of a generated adapter.
 * Reading matches each key against a fixed options table by index and keeps the string values in
 * local nullables. It builds the Channel only after the object closes, so a null value or a
 * missing key both fail with a Moshi error. Writing emits the three fields in a fixed order
 * through one shared String adapter.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is uri, 1 is name and 2 is
     * description.
     */
    private val options = JsonReader.Options.of("uri", "name", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")
    override fun fromJson(reader: JsonReader): Channel {
        var uri: String? = null
        var name: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that branch skips both the name
            // and its value, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("uri", "uri", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("description",
                        "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here. A
        // repeated key keeps its last value.
        return Channel(
            uri = uri ?: throw com.squareup.moshi.internal.Util.missingProperty("uri", "uri",
                reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name",
                reader),
            description = description ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "description", "description", reader))
    }

    override fun toJson(writer: JsonWriter, value: Channel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Channel").append(')')
    }
}
