/*
 * Converts NumberedInteractiveTrendingNode to and from a JSON object with Moshi. fromJson reads
 * the object key by key and hands each value to a per-type adapter that is fetched once in the
 * constructor. It also records in a bit mask whether isOpinion appeared, so the data class default
 * applies when the key is absent. It then builds the object through a cached reflective
 * constructor that takes that mask.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant
import java.io.IOException
import java.lang.reflect.Constructor

class NumberedInteractiveTrendingNodeJsonAdapter(moshi: Moshi) : JsonAdapter<NumberedInteractiveTrendingNode>() {
    /**
     * Indices here are what selectName returns, so case 0 is uri and case 6 is isOpinion;
     * reordering the names changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "url", "headline", "summary", "promoMedia",
            "lastModified", "isOpinion")

    /**
     * Shared by the four String fields and reused for every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "uri")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
            emptySet(), "promoMedia")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter<Instant>(Instant::class.java,
            emptySet(), "lastModified")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isOpinion")

    @Volatile
    private var constructorRef: Constructor<NumberedInteractiveTrendingNode>? = null

    override fun fromJson(reader: JsonReader): NumberedInteractiveTrendingNode {
        // Each cleared bit marks a parameter with a default value that was read from the JSON
        var mask = -1
        reader.beginObject()
        var uri: String? = null
        var url: String? = null
        var headline: String? = null
        var summary: String? = null
        var promoMedia: Image? = null
        var lastModified: Instant? = null
        var isOpinion: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once; a repeated key overwrites the earlier
                    // value.
                    uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri",
                            "uri", reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                }
                2 -> {
                    headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                            "headline", reader)
                }
                3 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                            "summary", reader)
                }
                4 -> {
                    // Null is accepted here, and a missing key leaves promoMedia null.
                    promoMedia = nullableImageAdapter.fromJson(reader)
                }
                5 -> {
                    lastModified = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastModified",
                            "lastModified", reader)
                }
                6 -> {
                    isOpinion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpinion",
                            "isOpinion", reader)
                    // Clears bit 6, which is isOpinion's parameter position, so -1 becomes -65.
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()
        // Takes all seven properties plus the mask and a marker argument.
        val localConstructor: Constructor<NumberedInteractiveTrendingNode> = this.constructorRef
                ?: NumberedInteractiveTrendingNode::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Image::class.java, Instant::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // A required property that is still null here never appeared in the JSON, so
        // missingProperty is thrown. If bit 6 is still set, the passed isOpinion is ignored and
        // the constructor's default of false applies.
        return localConstructor.newInstance(uri ?: throw Util.missingProperty("uri", "uri", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                headline ?: throw Util.missingProperty("headline", "headline", reader),
                summary ?: throw Util.missingProperty("summary", "summary", reader), promoMedia,
                lastModified ?: throw Util.missingProperty("lastModified", "lastModified", reader),
                isOpinion,
                mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NumberedInteractiveTrendingNode?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Writes every key in options order, and writes isOpinion even when it holds the default.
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

    override fun toString(): String {
        // Always returns GeneratedJsonAdapter(NumberedInteractiveTrendingNode).
        return StringBuilder(53).append("GeneratedJsonAdapter").append('(').append("NumberedInteractiveTrendingNode").append(')').toString()
    }
}
