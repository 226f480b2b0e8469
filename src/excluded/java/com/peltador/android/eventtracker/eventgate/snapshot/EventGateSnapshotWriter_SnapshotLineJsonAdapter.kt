/*
 * Converts an EventGateSnapshotWriter.SnapshotLine to and from a JSON object with the keys ts,
 * subject and event. Each value is handled by an adapter taken from the Moshi instance passed to
 * the constructor. fromJson matches each name against a prepared options table and keeps the three
 * values in locals. It builds the line only after the object closes. toJson always writes the
 * three keys in the same fixed order.
 */
package com.peltador.android.eventtracker.eventgate.snapshot

import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventGateSnapshotWriter_SnapshotLineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventGateSnapshotWriter.SnapshotLine>() {
    /**
     * selectName returns a name's position in this list, so 0, 1 and 2 must match the branches in
     * fromJson; reordering the names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ts", "subject", "event")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "ts")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subject")

    private val eventAdapter: JsonAdapter<Event> =
        moshi.adapter(Event::class.java, emptySet(), "event")

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("EventGateSnapshotWriter.SnapshotLine")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EventGateSnapshotWriter.SnapshotLine {
        var ts: Long? = null
        var subject: String? = null
        var event: Event? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name not in options yields -1, so extra keys in the input are skipped instead of
            // causing a failure.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null fails here at once, while an absent key fails
                    // only at construction below. If a key appears twice, the later value wins.
                    ts = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                2 -> {
                    event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"ts":5,"subject":"a"} reaches this call with event still null, so
        // missingProperty is thrown for "event".
        return EventGateSnapshotWriter.SnapshotLine(
            ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            event = event ?: throw Util.missingProperty("event", "event", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGateSnapshotWriter.SnapshotLine?) {
        // Null values are rejected outright; writing a nullable line needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ts")
        longAdapter.toJson(writer, value_.ts)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("event")
        eventAdapter.toJson(writer, value_.event)
        writer.endObject()
    }
}
