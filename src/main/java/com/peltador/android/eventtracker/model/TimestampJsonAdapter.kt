/*
 * Converts Timestamp to and from a JSON object keyed by its property names, "timeMillisOrOffSet"
 * and "isAbsolute". Reading requires both keys with non-null values. A null value throws
 * unexpectedNull as soon as it is read, while an absent key throws missingProperty only after the
 * whole object has been consumed. Unknown keys are skipped, and writing emits both keys in
 * declaration order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's generated adapter of [Timestamp] (@JsonClass(generateAdapter = true)). */
class TimestampJsonAdapter(moshi: Moshi) : JsonAdapter<Timestamp>() {
    /**
     * Index 0 feeds the time branch and index 1 the flag branch, and -1 marks an unknown name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeMillisOrOffSet", "isAbsolute")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timeMillisOrOffSet")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isAbsolute")

    override fun fromJson(reader: JsonReader): Timestamp {
        // The holders stay null until their key is seen. For example, {"isAbsolute":true} sets
        // absolute to true, but time is still null when the object ends, so
        // missingProperty("timeMillisOrOffSet") is thrown.
        var time: Long? = null
        var absolute: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter is turned into an exception that names the property and
                // the reader's position.
                0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeMillisOrOffSet", "timeMillisOrOffSet", reader)
                1 -> absolute = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAbsolute", "isAbsolute", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both presence checks run after endObject, so the reader has already left the object when
        // they throw.
        return Timestamp(
            time ?: throw Util.missingProperty("timeMillisOrOffSet", "timeMillisOrOffSet", reader),
            absolute ?: throw Util.missingProperty("isAbsolute", "isAbsolute", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Timestamp?) {
        if (value == null) {
            // A null instance is refused rather than written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeMillisOrOffSet")
        longAdapter.toJson(writer, value.timeMillisOrOffSet)
        writer.name("isAbsolute")
        booleanAdapter.toJson(writer, value.isAbsolute)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Timestamp)"
}
