/*
 * Converts SessionRefreshV2Body to and from a JSON object whose only recognized key is "data",
 * handing the nested value to the Moshi adapter obtained for the Data type. Reading skips unknown
 * keys and throws when data is null or never appears. Writing emits that one key.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
/** Generated Moshi adapter for [SessionRefreshV2Body]. */
class SessionRefreshV2BodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshV2Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SessionRefreshV2Body.Data> =
            moshi.adapter(SessionRefreshV2Body.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SessionRefreshV2Body {
        var data_: SessionRefreshV2Body.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key, whose name and value are
            // then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "data" appears twice, the later value replaces the earlier one.
                    data_ = dataAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached for an object with no data key at all, such as {} or one with only unknown keys.
        if (data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return SessionRefreshV2Body(data = data_)
    }

    override fun toJson(writer: JsonWriter, value_: SessionRefreshV2Body?) {
        // A null body cannot be written, because the object must always contain data.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SessionRefreshV2Body").append(')')
    }
}
