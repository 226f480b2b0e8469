/*
 * Converts MeterData to and from JSON by hand with Moshi's streaming reader and writer. fromJson
 * matches each name against a fixed options table and gathers the values in locals before it
 * builds one immutable object. toJson writes all seven fields in a fixed order. Three delegate
 * adapters, fetched once from the given Moshi, read and write the values.
 */
package com.peltador.android.onsitemessaging.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class MeterDataJsonAdapter(moshi: Moshi) : JsonAdapter<MeterData>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "gatewayType", "gatewayTypeVariation", "grantReason",
        "granted", "gatewayExempt", "t", "v")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "gatewayType")
    /**
     * Boxed types from javaObjectType let JSON null come back as a null field instead of a
     * primitive.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
        emptySet(), "granted")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType,
        emptySet(), "t")

    /**
     * Fields absent from the JSON stay null, and a name that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MeterData {
        var gatewayType: String? = null
        var gatewayTypeVariation: String? = null
        var grantReason: String? = null
        var granted: Boolean? = null
        var gatewayExempt: Boolean? = null
        var t: Int? = null
        var v: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gatewayType = stringAdapter.fromJson(reader)
                1 -> gatewayTypeVariation = stringAdapter.fromJson(reader)
                2 -> grantReason = stringAdapter.fromJson(reader)
                3 -> granted = booleanAdapter.fromJson(reader)
                4 -> gatewayExempt = booleanAdapter.fromJson(reader)
                5 -> t = intAdapter.fromJson(reader)
                6 -> v = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Every constructor argument is nullable, so the object is built even from an empty JSON
        // object.
        return MeterData(gatewayType, gatewayTypeVariation, grantReason, granted, gatewayExempt, t, v)
    }

    /**
     * Null fields go through the delegates as well, so whether they appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MeterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gatewayType")
        stringAdapter.toJson(writer, value.gatewayType)
        writer.name("gatewayTypeVariation")
        stringAdapter.toJson(writer, value.gatewayTypeVariation)
        writer.name("grantReason")
        stringAdapter.toJson(writer, value.grantReason)
        writer.name("granted")
        booleanAdapter.toJson(writer, value.granted)
        writer.name("gatewayExempt")
        booleanAdapter.toJson(writer, value.gatewayExempt)
        writer.name("t")
        intAdapter.toJson(writer, value.t)
        writer.name("v")
        intAdapter.toJson(writer, value.v)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 is the exact length of the label.
        return  buildString(31) {
            append("GeneratedJsonAdapter(MeterData)")
        }
    }
}
