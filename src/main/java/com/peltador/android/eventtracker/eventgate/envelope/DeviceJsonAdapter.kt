/*
 * Reads and writes Device as a JSON object with three required string keys: type, model and name.
 * fromJson skips unknown keys, rejects an explicit null at once and reports any missing key after
 * the object closes; toJson writes the three keys in that same order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CanBeVal", "LocalVariableName", "ArrayInDataClass")
public class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
    /**
     * 28 is the label length: 21 prefix characters, six for Device and one parenthesis.
     */
    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Device").append(')')
        }

    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "model", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    public override fun fromJson(reader: JsonReader): Device {
        var type: String? = null
        var model: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options, so both its name and its whole value, nested or
            // not, are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    model = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
                            reader)
                }
                2 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which missingProperty turns into an
        // error; {"type":"phone"} fails on model.
        return Device(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Device?) {
        // Null input throws here, so nullable Device values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
