/*
 * Reads and writes ImageItem as a JSON object with Moshi. fromJson matches each key by its
 * position in options and reads the value with the matching delegate adapter. It skips unknown
 * names and records which optional fields appeared in a bit mask. It then builds the item through
 * the Kotlin default-arguments constructor, which is found once by reflection and cached, so
 * fields that are absent take their declared defaults. toJson writes all four names in order.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ImageItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImageItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "credits", "height", "width")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "credits")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    /**
     * Marked volatile so that a constructor stored by one thread is visible to other threads; if
     * two threads race, the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ImageItem>? = null

    override fun fromJson(reader: JsonReader): ImageItem {
        // Each cleared bit marks a property that was present in the JSON
        var i = -1

        reader.beginObject()

        var url: String? = null
        var credits: String? = null
        var height: Int? = null
        var width: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A url that is null fails here, while a url that is absent fails later at
                    // construction with a missing-property error.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }

                1 -> {
                    credits = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for credits; the height and width branches clear bits 2 and 3
                    // in the same way.
                    i = i and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    i = i and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    i = i and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        var clazz = constructorRef
        if(clazz == null) {
            // The extra Int parameter is the presence mask, and the marker selects the defaults
            // constructor. Example: JSON with only url and height leaves i as -1 & 0xFFFFFFFB, so
            // bits 1 and 3 stay set and credits and width take their defaults.
            clazz = ImageItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = clazz
        }

        return clazz.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                credits, height, width, i, null)
    }

    override fun toJson(writer: JsonWriter, value: ImageItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("credits")
        nullableStringAdapter.toJson(writer, value.credits)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ImageItem" + ")"
    }
}
