/*
 * Reads and writes a CardVideoRendition as a JSON object with the keys url, width, height, type
 * and aspectRatio. url and type are required strings: a JSON null fails as they are read, and a
 * missing key fails after endObject. width, height and aspectRatio may be null or absent, and then
 * stay null. One boxed-Int adapter serves both dimensions, and one String adapter that rejects
 * null serves both url and type. Writing emits all five names in the same order as the options
 * list.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardVideoRenditionJsonAdapter(moshi: Moshi) : JsonAdapter<CardVideoRendition>() {
    /**
     * These positions are the selectName results: url 0, width 1, height 2, type 3, aspectRatio 4,
     * and any unknown name -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height", "type",
        "aspectRatio")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "url")
    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, so a JSON null decodes
     * to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "width")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "aspectRatio")

    public override fun fromJson(reader: JsonReader): CardVideoRendition {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        var type: String? = null
        var aspectRatio: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = nullableIntAdapter.fromJson(reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                // This reuses the adapter for url, so a null is rejected here and the error names
                // "type"; for example, {"url":"a","type":null} fails at this key.
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> aspectRatio = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardVideoRendition(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width,
            height = height,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            aspectRatio = aspectRatio
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardVideoRendition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("aspectRatio")
        nullableStringAdapter.toJson(writer, value.aspectRatio)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact result length: 21 + 18 + 1 characters.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CardVideoRendition").append(')')
    }
}
