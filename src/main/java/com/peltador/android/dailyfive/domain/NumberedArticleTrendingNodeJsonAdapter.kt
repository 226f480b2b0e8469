/*
 * Converts a NumberedArticleTrendingNode to and from a JSON object with seven keys, using Moshi.
 * fromJson matches each key by index against a fixed options table and fills nullable locals, in
 * any key order. It skips unknown keys and checks for required fields only after endObject. toJson
 * writes every key in a fixed order. Four adapters are fetched once at construction and shared by
 * both directions: String, nullable Image, Instant and Boolean. The Instant format is whatever
 * adapter the Moshi instance supplies for Instant.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class NumberedArticleTrendingNodeJsonAdapter(moshi: Moshi) : JsonAdapter<NumberedArticleTrendingNode>() {
    /**
     * The list order defines the indexes 0 to 6 that the when branches in fromJson depend on.
     * Reordering these names without renumbering the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "url", "headline",
            "summary", "promoMedia", "lastModified", "isOpinion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uri")
    /**
     * Declared nullable so that promoMedia may be absent or null in JSON, matching the nullable
     * property.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "promoMedia")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "lastModified")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOpinion")

    override fun toString(): String = "GeneratedJsonAdapter(${"NumberedArticleTrendingNode"})"

    override fun fromJson(reader: JsonReader): NumberedArticleTrendingNode {
        reader.beginObject()
        var uri: String? = null
        var url: String? = null
        var headline: String? = null
        var summary: String? = null
        var promoMedia: Image? = null
        var lastModified: Instant? = null
        // Starts as false, so an object with no isOpinion key gets the same default as the data
        // class. An explicit null is still rejected in branch 6.
        var isOpinion: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> headline = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("headline", "headline", reader)
                3 -> summary = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("summary", "summary", reader)
                // This is the only field read without a null check, so both an explicit null and a
                // missing key leave promoMedia null.
                4 -> promoMedia = nullableImageAdapter.fromJson(reader)
                5 -> lastModified = instantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastModified", "lastModified", reader)
                6 -> isOpinion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOpinion", "isOpinion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised name has both its key and its entire value consumed, nested
                    // content included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Five fields are required: uri, url, headline, summary and lastModified. An object that
        // has all of them except lastModified throws missingProperty here, after the whole object
        // has already been read.
        return NumberedArticleTrendingNode(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                promoMedia = promoMedia,
                lastModified = lastModified
                        ?: throw Util.missingProperty("lastModified", "lastModified", reader),
                isOpinion = isOpinion
        )
    }

    override fun toJson(writer: JsonWriter, value: NumberedArticleTrendingNode?) {
        if (value == null) {
            // A null value is refused outright and never written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("promoMedia")
        // promoMedia goes through the nullable adapter, so a null image reaches the writer instead
        // of throwing.
        nullableImageAdapter.toJson(writer, value.promoMedia)
        writer.name("lastModified")
        instantAdapter.toJson(writer, value.lastModified)
        writer.name("isOpinion")
        booleanAdapter.toJson(writer, value.isOpinion)
        writer.endObject()
    }
}
