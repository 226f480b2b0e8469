/*
 * Converts a CardImage to and from a JSON object holding an optional "caption", a required
 * "credit" and a required "crops" map from String to CardCrop. Reading fills one nullable local
 * per key, with the keys arriving in any order. It then checks the required values after endObject
 * and constructs the image. Writing emits the three keys in a fixed order. Each nested crop value
 * is handled by the CardCrop adapter that Moshi supplies through the map adapter.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardImageJsonAdapter(moshi: Moshi) : JsonAdapter<CardImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "caption")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "credit")
    /**
     * MutableMap::class.java is java.util.Map, so Moshi resolves its map adapter for String keys
     * and CardCrop values.
     */
    private val mapOfStringCardCropAdapter: JsonAdapter<Map<String, CardCrop>> =
        moshi.adapter<Map<String, CardCrop>>(Types.newParameterizedType(MutableMap::class.java,
        String::class.java, CardCrop::class.java), emptySet(), "crops")

    public override fun fromJson(reader: JsonReader): CardImage {
        var caption: String? = null
        var credit: String? = null
        var crops: Map<String, CardCrop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit", "credit", reader)
                // A JSON null for "crops" throws at once; an empty object {} is accepted and gives
                // an empty map.
                2 -> crops = mapOfStringCardCropAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("crops", "crops", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardImage(
            caption = caption,
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardImage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        // A null caption is still passed to the adapter; whether the key appears in the output
        // depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("credit")
        stringAdapter.toJson(writer, value.credit)
        writer.name("crops")
        mapOfStringCardCropAdapter.toJson(writer, value.crops)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact result length: 21 + 9 + 1 characters.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CardImage").append(')')
    }
}
