/*
 * Converts PlaylistVideoReference to and from a JSON object with keys id, uri and comesAfterAd.
 * Each value goes through a Moshi adapter for its type, and keys are matched by their index in
 * options. Reading requires id and rejects explicit nulls, while absent uri and comesAfterAd take
 * their defaults. Writing always emits all three keys.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistVideoReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistVideoReference>() {

    /**
     * Indexes 0, 1 and 2 returned by selectName follow this order, so the when branches in
     * fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("id", "uri", "comesAfterAd")

    /**
     * A JSON null read through this adapter comes back as null, which fromJson turns into an
     * error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi
            .adapter(Long::class.java, emptySet<Annotation>(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet<Annotation>(), "uri")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
            .adapter(Boolean::class.java, emptySet<Annotation>(), "comesAfterAd")

    override fun fromJson(reader: JsonReader): PlaylistVideoReference {

        // A null id means the key was never seen; a null uri is later replaced by "", and
        // comesAfterAd starts at the constructor default.
        var id: Long? = null
        var uri: String? = null
        var comesAfterAd = false

        reader.beginObject()
        while (reader.hasNext()) {
            // For a key that appears twice, the later value overwrites the earlier one. For
            // example, {"id":7,"id":9} gives id 9.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null throws a JsonDataException instead of counting as
                    // absent.
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    uri = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uri", "uri", reader)
                }
                2 -> {
                    comesAfterAd = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comesAfterAd", "comesAfterAd", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Trace for {"id":5,"extra":1}: "extra" is skipped, giving id 5, uri "" and comesAfterAd
        // false. {} throws for the missing id.
        return PlaylistVideoReference(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uri = uri ?: "",
                comesAfterAd = comesAfterAd
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaylistVideoReference?) {

        // Writing a null requires wrapping the adapter with nullSafe(), which writes JSON null
        // itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // An empty uri is still written as "uri":"", not left out.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.name("comesAfterAd")
        booleanAdapter.toJson(writer, value.comesAfterAd)
        writer.endObject()
    }

    override fun toString(): String {

        // The capacity 44 fits the 21-, 22- and 1-character pieces exactly.
        val stringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter(")
                .append("PlaylistVideoReference")
                .append(')')

        return stringBuilder.toString()
    }
}
