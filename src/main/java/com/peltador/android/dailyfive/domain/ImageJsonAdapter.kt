/*
 * Converts an Image to a JSON object with crop and caption and reads one back; either key may be
 * null or absent. fromJson starts both at null, fills whichever keys it finds using the ImageCrop
 * and String adapters of the given Moshi, and skips any others. toJson always writes both keys,
 * including null ones.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("crop", "caption")

    private val nullableImageCropAdapter: JsonAdapter<ImageCrop?> =
        moshi.adapter(ImageCrop::class.java, emptySet(), "crop")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var crop: ImageCrop? = null
        var caption: String? = null
        while (reader.hasNext()) {
            // Index 0 is crop and index 1 is caption, following the order in options.
            when (reader.selectName(options)) {
                0 -> crop = nullableImageCropAdapter.fromJson(reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} reads as Image(null, null).
        return Image(crop = crop, caption = caption)
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            // A null Image is refused here; a nullable one is written by wrapping this adapter
            // with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("crop")
        nullableImageCropAdapter.toJson(writer, value.crop)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.endObject()
    }
}
