/*
 * Reads and writes SessionDeviceMetadata as a JSON object with the single required key
 * device_type. Unknown keys are skipped. A null device_type fails while reading, and an absent one
 * fails after the object closes.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
class SessionDeviceMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDeviceMetadata>() {

    private val options: JsonReader.Options = JsonReader.Options.of("device_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceType")

    override fun fromJson(reader: JsonReader): SessionDeviceMetadata {
        reader.beginObject()
        var deviceType: String? = null
        while (reader.hasNext()) {
            // For {"device_type":"phone","extra":1}, deviceType is set and extra is discarded
            // through the -1 branch.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "device_type", reader)
            }
        }
        reader.endObject()
        return SessionDeviceMetadata(
                deviceType = deviceType ?: throw Util.missingProperty("deviceType", "device_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionDeviceMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    /**
     * 43 = 21 + 21 + 1 characters, the exact length of the result.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SessionDeviceMetadata")
        append(')')
    }
}
