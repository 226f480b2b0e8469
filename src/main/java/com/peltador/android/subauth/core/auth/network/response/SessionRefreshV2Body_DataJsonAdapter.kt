/*
 * Converts SessionRefreshV2Body.Data to and from a JSON object holding one required "claims_hash"
 * number, which maps to the claimsHash property. Reading skips other keys and throws if
 * claims_hash is null or absent. Writing emits only that key.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
/** Generated Moshi adapter for [SessionRefreshV2Body.Data]. */
class SessionRefreshV2Body_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshV2Body.Data>() {
    /**
     * Index 0 from selectName means "claims_hash"; the JSON name differs from the Kotlin property
     * name claimsHash.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("claims_hash")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "claimsHash")

    override fun fromJson(reader: JsonReader): SessionRefreshV2Body.Data {
        var claimsHash: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both their name and value are skipped so the loop stays
            // aligned with the reader.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated claims_hash key overwrites the earlier value.
                    claimsHash = longAdapter.fromJson(reader)
                    if (claimsHash == null) {
                        throw Util.unexpectedNull("claimsHash", "claims_hash", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Thrown for {} or for an object whose keys are all unknown.
        if (claimsHash == null) {
            throw Util.missingProperty("claimsHash", "claims_hash", reader)
        }
        return SessionRefreshV2Body.Data(claimsHash = claimsHash)
    }

    override fun toJson(writer: JsonWriter, value_: SessionRefreshV2Body.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claims_hash")
        // The value is written under the JSON name, so output read back by fromJson maps to the
        // same property.
        longAdapter.toJson(writer, value_.claimsHash)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SessionRefreshV2Body.Data").append(')')
    }
}
