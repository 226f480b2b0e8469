/*
 * Reads and writes InAppUpdateFirebaseRemoteConfig as a JSON object with Moshi. fromJson matches
 * each key against a fixed options table and collects values into nullable locals. It builds the
 * object only after the whole JSON object has been consumed. toJson writes the three fields back
 * under the same keys. The per-type adapters are obtained once from the Moshi instance at
 * construction and reused on every call.
 */
package com.peltador.android.inappupdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppUpdateFirebaseRemoteConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppUpdateFirebaseRemoteConfig>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "throttle_in_mins",
            "retrigger_on_cancel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "throttleInMins")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "retriggerOnCancel")

    override fun fromJson(reader: JsonReader): InAppUpdateFirebaseRemoteConfig {
        reader.beginObject()
        var type: String? = null
        var throttleInMins: Int? = null
        var retriggerOnCancel: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a present key fails at once, while an absent key is
                // reported later as missing.
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> throttleInMins = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("throttleInMins",
                                "throttle_in_mins", reader)
                2 -> retriggerOnCancel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("retriggerOnCancel",
                                "retrigger_on_cancel", reader)
            }
        }
        reader.endObject()
        // Every field is required. If, say, throttle_in_mins never appeared, its local stays null
        // and missingProperty is thrown.
        return InAppUpdateFirebaseRemoteConfig(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                throttleInMins = throttleInMins
                        ?: throw Util.missingProperty("throttleInMins",
                                "throttle_in_mins", reader),
                retriggerOnCancel = retriggerOnCancel
                        ?: throw Util.missingProperty("retriggerOnCancel",
                                "retrigger_on_cancel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppUpdateFirebaseRemoteConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("throttle_in_mins")
        intAdapter.toJson(writer, value.throttleInMins)
        writer.name("retrigger_on_cancel")
        booleanAdapter.toJson(writer, value.retriggerOnCancel)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("InAppUpdateFirebaseRemoteConfig").append(')')
    }
}
