/*
 * Parses and writes PresignedUrlDetail as a JSON object with a "url" and a "filename" string,
 * using one Moshi string adapter for both. fromJson tolerates extra keys and any key order. It
 * fails when either string is null or absent.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
class PresignedUrlDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PresignedUrlDetail>() {
    /**
     * Index 0 is "url" and 1 is "filename", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "filename")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): PresignedUrlDetail {
        var url: String? = null
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"filename":"a.png","url":"u"} the loop sets filename on index 1, then url on
            // index 0, giving the same object as the reverse key order.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> filename = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("filename", "filename", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"url":"u"} gets here with filename still null and throws missingProperty
        // for filename.
        return PresignedUrlDetail(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PresignedUrlDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.endObject()
    }

    /**
     * 40 is the length of "GeneratedJsonAdapter(PresignedUrlDetail)": 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PresignedUrlDetail").append(')')
    }
}
