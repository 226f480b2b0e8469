/*
 * Reads and writes AllowInvitesToDeviceContactsDirective as a JSON object whose only recognized
 * key is value. It hands that field to the AllowInvitesToDeviceContactsValue adapter, which it
 * obtains from Moshi once, at construction. fromJson walks every key, skips unknown ones, and
 * fails if value is absent or null. toJson writes exactly that one key and rejects a null
 * directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter
internal class AllowInvitesToDeviceContactsDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AllowInvitesToDeviceContactsDirective>() {
    /**
     * selectName returns 0 for the value key in this list and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val allowInvitesToDeviceContactsValueAdapter: JsonAdapter<AllowInvitesToDeviceContactsValue> =
            moshi.adapter<AllowInvitesToDeviceContactsValue>(AllowInvitesToDeviceContactsValue::class.java, setOf(), "value")

    override fun fromJson(reader: JsonReader): AllowInvitesToDeviceContactsDirective {
        var value: AllowInvitesToDeviceContactsValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once. If the key appears twice, the last value wins.
                    value = allowInvitesToDeviceContactsValueAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} leaves value null, so this throws a missing-property error after
        // the object is closed.
        return AllowInvitesToDeviceContactsDirective(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllowInvitesToDeviceContactsDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        allowInvitesToDeviceContactsValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("AllowInvitesToDeviceContactsDirective").append(')')
        }
}
