/*
 * Converts FollowStatus to and from a JSON object with the keys uri and following, using Moshi's
 * String and Boolean adapters for the values. Reading fills local nullable slots while scanning
 * names, then builds the object, failing if either key held null or was absent.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FollowStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FollowStatus>() {
    /**
     * The order of names fixes what selectName returns: 0 for uri, 1 for following, -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "following")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "following")

    override fun fromJson(reader: JsonReader): FollowStatus {
        var uri: String? = null
        var following: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uri = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("uri", "uri", reader)
                1 -> following = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("following", "following", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowStatus(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                following = following ?: throw Util.missingProperty("following", "following", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowStatus?) {
        // A null FollowStatus cannot be written here; callers that need null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)

        writer.name("following")
        booleanAdapter.toJson(writer, value.following)

        writer.endObject()
    }

    /**
     * The capacity of 34 is exactly the length of the built string: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FollowStatus").append(')') 
    }
}
