/*
 * Converts an ImageCrop to and from a JSON object with the keys width, height and url, using
 * Moshi. Reading matches each key against a fixed options table and stores it in a nullable local.
 * The ImageCrop is built only after the object closes, so keys may come in any order. Writing
 * emits the three keys in a fixed order. The Int and String adapters are fetched once from the
 * Moshi instance at construction and reused on every call.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageCropJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCrop>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "url")
    /**
     * A single Int adapter serves both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            java.lang.Integer.TYPE, emptySet(), "width")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(${"ImageCrop"})"

    override fun fromJson(reader: JsonReader): ImageCrop {
        reader.beginObject()
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys fails at once, rather than
                // waiting for the missing-key check.
                0 -> width = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                2 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped value may be a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, {"width":10,"url":"a"}
        // fails here with missingProperty for height.
        return ImageCrop(
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageCrop?) {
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
