/*
 * Converts ImageDimension to and from a JSON object with width, height and url keys, using Moshi's
 * Int and String adapters for the values. Reading collects the fields into nullable locals in any
 * key order, then builds the object after the JSON object closes. Writing emits all three keys in
 * a fixed order.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ImageDimensionJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDimension>() {

    /**
     * selectName returns the position of a key in this list (0, 1 or 2), which the when branches
     * in fromJson match on, so the order here must stay in step with them.
     */
    private val options = JsonReader.Options.of(
                    "width",
                    "height",
                    "url")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
                    "width")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java,
                    emptySet(), "url")


    override fun fromJson(reader: JsonReader): ImageDimension {
        reader.beginObject()
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for width or height throws, while a null url is kept.
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                                "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "height", "height", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A width or height key that never appeared throws; a missing url leaves url null.
        return ImageDimension(
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                url = url
        )
    }


    override fun toJson(writer: JsonWriter, value: ImageDimension?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)

        writer.name("height")
        intAdapter.toJson(writer, value.height)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ImageDimension" + ")"
}
