/*
 * Converts ClientMetadata to and from JSON through Moshi's streaming reader and writer. fromJson
 * collects each known key into a nullable local, skips unknown keys, then builds the object and
 * fails if any required string was null or absent. toJson writes all seven keys in one fixed
 * order. One shared String adapter serves six properties and a separate nullable adapter handles
 * native_app, so the options list, the when branches and the constructor call must stay in step.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CanBeVal", "LocalVariableName", "ArrayInDataClass")
public class ClientMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientMetadata>() {
    /**
     * The capacity 36 is the exact label length: 21 characters of prefix, 14 for the type name and
     * one closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ClientMetadata").append(')')
        }

    /**
     * selectName returns the position of a matched key in this list, so index 0 is context_id and
     * 6 is session_id; reordering it without the when branches below would store values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("context_id", "event_id",
            "how", "library", "native_app", "pageview_id", "session_id")

    /**
     * The "contextId" argument is only the field name given to the lookup; the same adapter reads
     * and writes every required String here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "contextId")

    private val nullableNativeAppAdapter: JsonAdapter<NativeApp?> =
            moshi.adapter(NativeApp::class.java, emptySet(), "nativeApp")

    public override fun fromJson(reader: JsonReader): ClientMetadata {
        var contextId: String? = null
        var eventId: String? = null
        var how: String? = null
        var library: String? = null
        var nativeApp: NativeApp? = null
        var pageviewId: String? = null
        var sessionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key throws at once via unexpectedNull,
                    // while a repeated key simply overwrites the earlier value.
                    contextId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId",
                            "context_id", reader)
                }
                1 -> {
                    eventId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
                            "event_id", reader)
                }
                2 -> {
                    how = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how",
                            "how", reader)
                }
                3 -> {
                    library = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("library",
                            "library", reader)
                }
                4 -> {
                    // Unlike the string keys, a null here is kept, and leaving native_app out also
                    // yields null without an error.
                    nativeApp = this.nullableNativeAppAdapter.fromJson(reader)
                }
                5 -> {
                    pageviewId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId",
                            "pageview_id", reader)
                }
                6 -> {
                    sessionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                            "session_id", reader)
                }
            }
        }
        reader.endObject()
        // Absent required keys are checked in argument order, so JSON holding only "how" fails
        // naming contextId first.
        return ClientMetadata(
                contextId = contextId ?: throw Util.missingProperty("contextId",
                        "context_id", reader),
                eventId = eventId ?: throw Util.missingProperty("eventId",
                        "event_id", reader),
                how = how ?: throw Util.missingProperty("how", "how", reader),
                library = library ?: throw Util.missingProperty("library", "library", reader),
                nativeApp = nativeApp,
                pageviewId = pageviewId ?: throw Util.missingProperty("pageviewId",
                        "pageview_id", reader),
                sessionId = sessionId ?: throw Util.missingProperty("sessionId",
                        "session_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClientMetadata?) {
        // Null input is rejected rather than written as JSON null, so callers with nullable values
        // must wrap this adapter with nullSafe.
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
        // native_app is always written, and its value goes to the nullable adapter even when it is
        // null.
        writer.name("native_app")
        nullableNativeAppAdapter.toJson(writer, value_.nativeApp)
        writer.name("pageview_id")
        stringAdapter.toJson(writer, value_.pageviewId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
