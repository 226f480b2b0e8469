/*
 * Reads and writes a CardCrop as a JSON object with required integer width and height and a
 * required url string. fromJson collects each matched value into a nullable local and checks after
 * endObject that all three were seen. toJson writes width, height and url in that order, and a
 * single int adapter serves both dimensions.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapters for [CardCrop] instances.
 *
 * @property stringAdapter the string adapter for `url`.
 */
class CardCropJsonAdapter(moshi: Moshi) : JsonAdapter<CardCrop>() {

    /**
     * Indices 0, 1 and 2 map to width, height and url in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "url")

    /**
     * Built for the primitive int type and used for both width and height.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): CardCrop {
        // Nullable locals tell a missing key apart from a zero value: width 0 counts as present
        // and valid, while null means the key never appeared.
        var width: Int? = null
        var height: Int? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each field can fail in two ways: an explicit JSON null throws unexpectedNull
                // here, and an absent key throws missingProperty after the loop.
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order width, height, url, so when several keys are absent the
        // error names width first.
        return CardCrop(width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, value: CardCrop?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 30 is 21 prefix characters plus 8 for CardCrop plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardCrop").append(')')
    }
}
