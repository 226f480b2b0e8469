/*
 * A Moshi adapter for AdConfigurationDirectiveV2 that reads and writes an object with one required
 * key, value. The AdConfiguration itself is handed to an adapter obtained from the Moshi instance.
 * fromJson and toJson mirror each other around that single key.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdConfigurationDirectiveV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdConfigurationDirectiveV2>() {
    /**
     * selectName returns index 0 for the value key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
        moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV2 {
        var value: AdConfiguration? = null
        reader.beginObject()
         while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // object do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = adConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                }
            }
        }
        reader.endObject()
        // A missing key throws here and an explicit null already threw above, so value is non-null
        // from this point on.
        if (value == null) {
            throw Util.missingProperty("value_", "value", reader)
        }
        return AdConfigurationDirectiveV2(
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: AdConfigurationDirectiveV2?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        adConfigurationAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AdConfigurationDirectiveV2").append(')') }
}
