/*
 * Converts CardCrop to and from a JSON object whose width, height and url keys are all required
 * and non-null. fromJson collects each matched key into a nullable local and skips unknown keys.
 * Only after endObject does it check that all three keys were seen, and then it calls the
 * constructor. toJson writes width, height and url in that order.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "unused")
class CardCropJsonAdapter(moshi: Moshi) : JsonAdapter<CardCrop>() {
    private val options: Options = Options.of(
        "width",
        "height",
        "url"
    )

    /**
     * Shared by width and height, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "width"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CardCrop)"

    override fun fromJson(reader: JsonReader): CardCrop {
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, before later keys are read. A key that never appears
                // is reported only after the loop.
                0 -> width = intAdapter.fromJson(reader) ?: throw unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw unexpectedNull("height", "height", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order. For {"width":4,"height":3} the url check
        // throws, and an empty object reports width first.
        return CardCrop(
            width = width ?: throw missingProperty("width", "width", reader),
            height = height ?: throw missingProperty("height", "height", reader),
            url = url ?: throw missingProperty("url", "url", reader)
        )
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
}
