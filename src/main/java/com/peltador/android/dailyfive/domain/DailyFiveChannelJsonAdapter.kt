/*
 * Reads and writes DailyFiveChannel as a JSON object of four string fields. fromJson accepts them
 * in any order, skips unknown names and requires all four. toJson writes them as id, title,
 * description, url.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyFiveChannelJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveChannel>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "url")

    /**
     * One String adapter serves all four fields; "id" is only the name it was looked up under.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFiveChannel)"

    override fun fromJson(reader: JsonReader): DailyFiveChannel {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any field given as JSON null throws unexpectedNull naming that field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // The unknown name and its whole value are skipped, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. An object missing only "url" is read through to its end and
        // then fails naming url.
        return DailyFiveChannel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFiveChannel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
