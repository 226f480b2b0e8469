/*
 * Converts a Slideshow to and from a JSON object whose one required field, slides, is a list of
 * Image. Moshi supplies a list adapter that reads and writes the elements. fromJson matches field
 * names against options, skips unknown fields, and throws if slides is null or absent.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SlideshowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Slideshow>() {
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Slideshow").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("slides")

    /**
     * A single list adapter serves both reading and writing; "slides" names the field when Moshi
     * looks up this adapter.
     */
    private val listOfImageAdapter: JsonAdapter<List<Image>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
            "slides")

    public override fun fromJson(reader: JsonReader): Slideshow {
        var _reader: JsonReader = reader
        var slides: List<Image>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // selectName gives 0 for "slides" and -1 for any other name, leaving that name unread.
            when (_reader.selectName(options)) {
                // An explicit JSON null is rejected here, while a missing key is rejected after
                // the loop.
                0 -> slides = listOfImageAdapter.fromJson(_reader) ?: throw
                        Util.unexpectedNull("slides", "slides", _reader)
                -1 -> {
                    // The name has to be consumed before its value, or the reader is left at the
                    // wrong token.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // For {"other":1} the loop only skips, slides stays null, and missingProperty is thrown.
        return Slideshow(
            slides = slides ?: throw Util.missingProperty("slides", "slides", _reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Slideshow?) {
        // Callers that need a JSON null wrap this adapter with nullSafe(), which handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        listOfImageAdapter.toJson(writer, value.slides)
        writer.endObject()
    }
}
