/*
 * Converts EgMetadata to and from JSON with Moshi's streaming API, using one adapter per value
 * kind: a shared String adapter for four keys and primitive Long and Int adapters for
 * client_timestamp and tid. fromJson fills nullable locals as keys arrive, ignores unknown keys
 * and throws if any of the six is null or missing. toJson writes all six in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CanBeVal", "LocalVariableName", "ArrayInDataClass")
public class EgMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EgMetadata>() {
    /**
     * 32 matches the label: 21 prefix characters, ten for EgMetadata and one parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("EgMetadata").append(')')
        }

    /**
     * selectName maps client_type to 0 through tid to 5 by this order, which the when branches
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_type", "client_timestamp",
            "source_app", "event_type", "event_key", "tid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "clientType")

    /**
     * javaPrimitiveType is never null for Long or Int, so the !! here and below does not throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "clientTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "tid")

    public override fun fromJson(reader: JsonReader): EgMetadata {
        var clientType: String? = null
        // The locals are boxed and nullable so that null can mean the key has not been seen yet,
        // even for the numeric fields.
        var clientTimestamp: Long? = null
        var sourceApp: String? = null
        var eventType: String? = null
        var eventKey: String? = null
        var tid: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientType",
                            "client_type", reader)
                }
                1 -> {
                    // client_timestamp must be a JSON number that fits in a Long; a null value
                    // throws unexpectedNull.
                    clientTimestamp = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp",
                            "client_timestamp", reader)
                }
                2 -> {
                    sourceApp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp",
                            "source_app", reader)
                }
                3 -> {
                    eventType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "event_type", reader)
                }
                4 -> {
                    eventKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventKey",
                            "event_key", reader)
                }
                5 -> {
                    // tid is read as an Int, so a number outside the Int range fails rather than
                    // being truncated.
                    tid = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid",
                            reader)
                }
            }
        }
        reader.endObject()
        // Each required value is checked in argument order, so an object with only tid fails
        // naming clientType.
        return EgMetadata(
                clientType = clientType ?: throw Util.missingProperty("clientType", "client_type",
                        reader),
                clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp",
                        "client_timestamp", reader),
                sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "source_app", reader),
                eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                eventKey = eventKey ?: throw Util.missingProperty("eventKey", "event_key", reader),
                tid = tid ?: throw Util.missingProperty("tid", "tid", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EgMetadata?) {
        // A null EgMetadata cannot be written by this adapter; callers needing JSON null wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value_.clientType)
        writer.name("client_timestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("source_app")
        stringAdapter.toJson(writer, value_.sourceApp)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("event_key")
        stringAdapter.toJson(writer, value_.eventKey)
        writer.name("tid")
        intAdapter.toJson(writer, value_.tid)
        writer.endObject()
    }
}
