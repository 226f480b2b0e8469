/*
 * Converts a BlockResourceSource to and from a JSON object with one "dataId" string field. Reading
 * walks each name and keeps dataId when it matches. Any other name is skipped along with its
 * value. Reading fails if dataId is null or absent. Writing rejects a null value and emits only
 * that field.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BlockResourceSourceJsonAdapter(moshi: Moshi) : JsonAdapter<BlockResourceSource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dataId")
    override fun toString() = "GeneratedJsonAdapter(${"BlockResourceSource"})"

    override fun fromJson(reader: JsonReader): BlockResourceSource {
        var dataId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "dataId" in options, and -1 is any name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, apart from a missing field. If dataId appears
                // twice, the last value wins.
                0 -> dataId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataId", "dataId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object ended without any dataId entry.
        return BlockResourceSource(dataId ?: throw Util.missingProperty("dataId", "dataId", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: BlockResourceSource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataId")
        stringAdapter.toJson(writer, value.dataId)
        writer.endObject()
    }
}
