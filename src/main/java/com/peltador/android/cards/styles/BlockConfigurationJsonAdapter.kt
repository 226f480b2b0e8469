/*
 * Converts BlockConfiguration to and from a JSON object with a single string field, request.
 * fromJson walks the object's names against the prepared options and keeps the last request value
 * it sees. It builds the instance only after the object closes. toJson writes that same field back
 * and refuses a null value.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<BlockConfiguration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("request")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java).nonNull()

    override fun fromJson(reader: JsonReader): BlockConfiguration {
        var request: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for request and -1 for any other name, which is then skipped
            // together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    request = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'request' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing request key fails here, while an explicit null already failed inside the loop,
        // so both cases end in JsonDataException.
        return BlockConfiguration(request = request ?: throw JsonDataException("Required property 'request' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value_: BlockConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        stringAdapter.toJson(writer, value_.request)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BlockConfiguration)"
    }
}
