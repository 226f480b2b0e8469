/*
 * Reads and writes CardImage as a JSON object through Moshi's streaming API, with each field
 * delegated to an adapter obtained from the given Moshi. fromJson collects caption, credit and
 * crops into locals using the index that selectName returns, skips unknown keys, and builds the
 * image after the object closes. credit and crops are required, while caption may be null or
 * absent. toJson always writes the three names in the order caption, credit, crops.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardImageJsonAdapter(moshi: Moshi) : JsonAdapter<CardImage>() {

    /**
     * The index order here matches when branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "caption"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "credit"
    )
    /**
     * Map keys are read as JSON object names, and each value goes through the adapter Moshi
     * supplies for CardCrop.
     */
    private val mapOfStringCardCropAdapter: JsonAdapter<Map<String, CardCrop>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            CardCrop::class.java
        ), emptySet(), "crops"
    )

    override fun fromJson(reader: JsonReader): CardImage {
        reader.beginObject()
        var caption: String? = null
        var credit: String? = null
        var crops: Map<String, CardCrop>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing caption key both leave caption null, so the two cases
                // cannot be told apart afterwards.
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit", "credit", reader)
                2 -> crops = mapOfStringCardCropAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("crops", "crops", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"credit":"x"} passes the credit check and then fails here because crops is
        // missing, whereas {"credit":null} fails earlier, inside the loop.
        return CardImage(
            caption = caption,
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    /**
     * Only non-null images are accepted, so callers needing nullable output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, image: CardImage?) {
        if (image == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, image.caption)
        writer.name("credit")
        stringAdapter.toJson(writer, image.credit)
        writer.name("crops")
        mapOfStringCardCropAdapter.toJson(writer, image.crops)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardImage)".length.let {
            StringBuilder(it).apply {
                append("GeneratedJsonAdapter(").append("CardImage").append(")")
            }.toString()
        }
    }
}
