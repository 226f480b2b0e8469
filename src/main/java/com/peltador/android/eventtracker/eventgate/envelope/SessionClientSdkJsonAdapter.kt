/*
 * Converts SessionClientSdk to and from JSON: six string keys plus one nested native_app object,
 * which is parsed by the SessionNativeApp adapter. Errors inside native_app therefore surface
 * through this call. fromJson gathers values by key index into nullable locals and skips unknown
 * keys. It builds the object once the closing brace is consumed, and every key is required. toJson
 * emits the seven keys in declaration order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
class SessionClientSdkJsonAdapter(moshi: Moshi) : JsonAdapter<SessionClientSdk>() {

    /**
     * Position in this list is the index selectName returns; index 4 is native_app, matching the
     * nested-object branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id", "how", "library", "native_app", "pageview_id", "session_id")

    /**
     * One String adapter serves all six string keys, even though it is labelled for contextId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contextId")

    /**
     * Resolved from the same Moshi instance, so whichever SessionNativeApp adapter that instance
     * holds is used for the nested object.
     */
    private val sessionNativeAppAdapter: JsonAdapter<SessionNativeApp> = moshi.adapter(SessionNativeApp::class.java, emptySet(), "nativeApp")

    override fun fromJson(reader: JsonReader): SessionClientSdk {
        reader.beginObject()
        var contextId: String? = null
        var eventId: String? = null
        var how: String? = null
        var library: String? = null
        var nativeApp: SessionNativeApp? = null
        var pageviewId: String? = null
        var sessionId: String? = null
        // Loops until the current object has no more names; a duplicate key replaces the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId", "context_id", reader)
                1 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                2 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
                3 -> library = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library", "library", reader)
                // The whole nested object is consumed here, leaving the reader at the next key of
                // this object.
                4 -> nativeApp = sessionNativeAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeApp", "native_app", reader)
                5 -> pageviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId", "pageview_id", reader)
                6 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so with several keys absent the error names
        // the first one, e.g. context_id before session_id.
        return SessionClientSdk(
                contextId = contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
                how = how ?: throw Util.missingProperty("how", "how", reader),
                library = library ?: throw Util.missingProperty("library", "library", reader),
                nativeApp = nativeApp ?: throw Util.missingProperty("nativeApp", "native_app", reader),
                pageviewId = pageviewId ?: throw Util.missingProperty("pageviewId", "pageview_id", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionClientSdk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context_id")
        stringAdapter.toJson(writer, value_.contextId)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("how")
        stringAdapter.toJson(writer, value_.how)
        writer.name("library")
        stringAdapter.toJson(writer, value_.library)
        writer.name("native_app")
        // Delegates to the nested adapter, which writes its own braces inside this object.
        sessionNativeAppAdapter.toJson(writer, value_.nativeApp)
        writer.name("pageview_id")
        stringAdapter.toJson(writer, value_.pageviewId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * 38 = 21 prefix characters + 16 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("SessionClientSdk")
        append(')')
    }
}
