/*
 * Converts ArticleCreator to and from a JSON object with the keys name and imageUrl. fromJson
 * reads the object once, matches each key against options by index and stores its value in a
 * local, then builds the ArticleCreator after endObject. toJson writes the same two keys in a
 * fixed order. name must be present and non-null, while imageUrl may be absent or null.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class ArticleCreatorJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCreator>() {
    private val options: Options = Options.of(
        "name",
        "imageUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "imageUrl"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ArticleCreator)"

    override fun fromJson(reader: JsonReader): ArticleCreator {
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name is rejected here, at the key itself. If a key repeats, the
                // later value overwrites the earlier one.
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are consumed along with their value, so extra fields in
                    // the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleCreator(
            name = name ?: throw missingProperty("name", "name", reader),
            imageUrl = imageUrl
        )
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
}
