/*
 * Reads and writes an ArticleCreator as a JSON object with a required "name" string and an
 * optional "imageUrl" string. fromJson walks the object once, matches each key against the options
 * table and keeps values in locals until it builds the object, while toJson writes both keys back
 * in the same order.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapters for [ArticleCreator] instances.
 *
 * @property nullableStringAdapter the nullable string adapter for `imageUrl`.
 */
class ArticleCreatorJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCreator>() {

    /**
     * Index positions here must match the when branches in fromJson: 0 is name and 1 is imageUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): ArticleCreator {
        var name: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been read, so a missing name is reported here
        // and not inside the loop.
        return ArticleCreator(name = name ?: throw Util.missingProperty("name", "name", reader), imageUrl = imageUrl)
    }

    override fun toJson(writer: JsonWriter, value: ArticleCreator?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 for ArticleCreator and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ArticleCreator").append(')')
    }
}
