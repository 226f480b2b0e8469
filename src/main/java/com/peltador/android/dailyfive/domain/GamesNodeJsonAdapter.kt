/*
 * Converts a GamesNode to a JSON object with the keys uri, url, headline, summary, lastModified
 * and sourceId, and reads one back. Reading matches each key to its position in options and keeps
 * the value in a local. It skips keys it doesn't know and builds the node only after the object
 * closes, so a required key that never appeared fails only then. Writing puts out all six keys in
 * the same order, using the per-type adapters taken from the Moshi passed to the constructor.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.Instant

class GamesNodeJsonAdapter(moshi: Moshi) : JsonAdapter<GamesNode>() {
    /**
     * selectName returns a key's position in this list, and fromJson's branches rely on it: 0 is
     * uri and 5 is sourceId. Reordering the names means moving the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "url", "headline", "summary", "lastModified", "sourceId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")
    /**
     * lastModified is the only property allowed to be null, both when reading and when writing.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "lastModified")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sourceId")

    override fun toString(): String = "GeneratedJsonAdapter(GamesNode)"

    override fun fromJson(reader: JsonReader): GamesNode {
        reader.beginObject()
        var uri: String? = null
        var url: String? = null
        var headline: String? = null
        var summary: String? = null
        var lastModified: Instant? = null
        var sourceId: Long? = null
        // If a key appears twice, its last value wins, because each branch simply overwrites its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once with unexpectedNull.
                // A key that is absent is only detected after endObject, when the node is built.
                0 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline", "headline", reader)
                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                4 -> lastModified = nullableInstantAdapter.fromJson(reader)
                5 -> sourceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "sourceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared, and
        // missingProperty is thrown. A null lastModified is passed through as it is.
        return GamesNode(
            uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            lastModified = lastModified,
            sourceId = sourceId ?: throw Util.missingProperty("sourceId", "sourceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GamesNode?) {
        if (value == null) {
            // The node itself must not be null. A caller that writes nullable nodes wraps this
            // adapter with nullSafe(), which writes null before this method is reached.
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
        writer.name("lastModified")
        nullableInstantAdapter.toJson(writer, value.lastModified)
        writer.name("sourceId")
        longAdapter.toJson(writer, value.sourceId)
        writer.endObject()
    }
}
