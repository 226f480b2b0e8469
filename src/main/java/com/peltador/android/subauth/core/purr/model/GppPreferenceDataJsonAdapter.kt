/*
 * Converts GppPreferenceData to and from a JSON object with a single key, userGPPData. Reading
 * matches each name against the options table, hands the matching value to a nullable adapter
 * obtained from Moshi, and skips every other name. Writing always emits the key and passes the
 * value to the same adapter.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
class GppPreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<GppPreferenceData>() {
    /**
     * Option index 0 is userGPPData, and selectName returns -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userGPPData")

    private val nullableUserGPPDataAdapter: JsonAdapter<UserGPPData?> =
        moshi.adapter<UserGPPData?>(UserGPPData::class.java, emptySet(), "userGPPData")

    override fun toString(): String = "GeneratedJsonAdapter(GppPreferenceData)"

    override fun fromJson(reader: JsonReader): GppPreferenceData {
        var userGPPData: UserGPPData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a missing key leaves the field
                // null.
                0 -> userGPPData = nullableUserGPPDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GppPreferenceData(
            userGPPData = userGPPData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GppPreferenceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userGPPData")
        nullableUserGPPDataAdapter.toJson(writer, value_.userGPPData)
        writer.endObject()
    }
}
