/*
 * Converts SessionData to and from a JSON object with snake_case keys. fromJson finds each key's
 * position in options and passes its value to a per-field delegate adapter from the Moshi
 * instance. It checks the two required fields only after the object closes. toJson writes the same
 * four keys in fixed order through those delegates, so parsing and writing share one key set.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
internal class SessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionData>() {

    /**
     * selectName returns the index of a name in this list, so this order must match branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "session_id", 
        "session_timestamp", 
        "last_event_timestamp", 
        "owner_app"
    )
    
    /**
     * The third argument is the property name Moshi reports in error messages for this delegate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "sessionId"
    )

    private val nullableTimestampAdapter: JsonAdapter<Timestamp?> = moshi.adapter(
        Timestamp::class.java, 
        emptySet(), 
        "sessionTimestamp"
    )

    /**
     * This uses the same Timestamp lookup as above, but it is held as non-null because fromJson
     * rejects a null result for this field.
     */
    private val timestampAdapter: JsonAdapter<Timestamp> = moshi.adapter(
        Timestamp::class.java, 
        emptySet(), 
        "lastEventTimestamp"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, 
        emptySet(), 
        "ownerApp"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SessionData)"

    override fun fromJson(reader: JsonReader): SessionData {
        reader.beginObject()
        var sessionId: String? = null
        var sessionTimestamp: Timestamp? = null
        var lastEventTimestamp: Timestamp? = null
        var ownerApp: String? = null

        // A repeated key overwrites the value read earlier, so its last occurrence wins.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> sessionTimestamp = nullableTimestampAdapter.fromJson(reader)
                2 -> {
                    val lastEventTimestampValue = timestampAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with an
                    // unexpected-null error, while an absent key fails only after the loop with a
                    // missing-property error.
                    if (lastEventTimestampValue == null) {
                        throw Util.unexpectedNull("lastEventTimestamp", "last_event_timestamp", reader)
                    } else {
                        lastEventTimestamp = lastEventTimestampValue
                    }
                }
                3 -> {
                    ownerApp = stringAdapter.fromJson(reader)
                    if (ownerApp == null) {
                        throw Util.unexpectedNull("ownerApp", "owner_app", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Only lastEventTimestamp and ownerApp are required, and sessionId and sessionTimestamp
        // stay null when absent; a null sessionId makes SessionPolicy.resolve start a new session.
        val required0 = lastEventTimestamp ?: throw Util.missingProperty(
            "lastEventTimestamp", "last_event_timestamp", reader
        )
        val required1 = ownerApp ?: throw Util.missingProperty("ownerApp", "owner_app", reader)

        return SessionData(sessionId, sessionTimestamp, required0, required1)
    }

    override fun toJson(writer: JsonWriter, value_: SessionData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The keys are written in the same order that options lists them, with each one going
        // through its own field's delegate.
        writer.beginObject()
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("session_timestamp")
        nullableTimestampAdapter.toJson(writer, value_.sessionTimestamp)
        writer.name("last_event_timestamp")
        timestampAdapter.toJson(writer, value_.lastEventTimestamp)
        writer.name("owner_app")
        stringAdapter.toJson(writer, value_.ownerApp)
        writer.endObject()
    }
}
