/*
 * Converts a NumberedGuideTrendingNode to a JSON object with seven keys (uri, url, headline,
 * summary, promoMedia, lastModified, isOpinion) and reads one back. fromJson stores each value in
 * a local as it reaches its key, skips unknown keys, and builds the node once the object closes.
 * Of the seven, only promoMedia may be null or missing. toJson writes all seven keys in the order
 * of options. The nested Image and the Instant go through whatever adapters the Moshi passed to
 * the constructor provides for those types, so their JSON form depends on that instance.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class NumberedGuideTrendingNodeJsonAdapter(moshi: Moshi) : JsonAdapter<NumberedGuideTrendingNode>() {
    /**
     * selectName returns each key's position here, from 0 for uri to 6 for isOpinion. The when
     * branches in fromJson match these positions one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "url", "headline", "summary", "promoMedia", "lastModified", "isOpinion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "promoMedia")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "lastModified")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOpinion")

    override fun toString(): String = "GeneratedJsonAdapter(NumberedGuideTrendingNode)"

    override fun fromJson(reader: JsonReader): NumberedGuideTrendingNode {
        reader.beginObject()
        var uri: String? = null
        var url: String? = null
        var headline: String? = null
        var summary: String? = null
        var promoMedia: Image? = null
        var lastModified: Instant? = null
        // isOpinion starts as false and is not checked for absence later. An object without the
        // key therefore reads as not an opinion, while an explicit null still fails.
        var isOpinion: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                // A null or absent promoMedia leaves the node without an image.
                4 -> promoMedia = nullableImageAdapter.fromJson(reader)
                // Unlike in the games node, lastModified is required here. A null fails at once,
                // and an absent key fails when the node is built.
                5 -> lastModified = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModified", "lastModified", reader)
                6 -> isOpinion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpinion", "isOpinion", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required string or lastModified that is still null here means its key never appeared,
        // and missingProperty throws for the first such key in this order.
        return NumberedGuideTrendingNode(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            promoMedia = promoMedia,
            lastModified = lastModified ?: throw Util.missingProperty("lastModified", "lastModified", reader),
            isOpinion = isOpinion
        )
    }

    override fun toJson(writer: JsonWriter, value: NumberedGuideTrendingNode?) {
        // A null node is refused; writing a nullable one needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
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
        nullableImageAdapter.toJson(writer, value.promoMedia)
        writer.name("lastModified")
        instantAdapter.toJson(writer, value.lastModified)
        writer.name("isOpinion")
        booleanAdapter.toJson(writer, value.isOpinion)
        writer.endObject()
    }
}
