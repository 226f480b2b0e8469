/*
 * Converts ResultPayload to and from a JSON object with success and result fields using Moshi.
 * fromJson matches each name against fixed options and hands the value to a boolean adapter or a
 * nullable string adapter. Unknown names are skipped. toJson writes both fields in the same order.
 */
package com.peltador.android.hybrid

import com.peltador.android.hybrid.AsyncEvaluator.ResultPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class AsyncEvaluator_ResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResultPayload>() {

    /**
     * The index order here decides the cases in fromJson: 0 is success and 1 is result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "result"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ResultPayload {
        // Both start as null, so a missing success key can be told apart from false.
        var success: Boolean? = null
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for success throws here, while a missing key throws
                    // only after the loop ends.
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "success",
                            "success", reader
                        )
                }
                // If result is null or absent, it stays null either way.
                1 -> result = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"result":"x"} the loop ends with success still null, so missingProperty throws
        // instead of building a payload.
        return ResultPayload(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            result = result
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ResultPayload?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        // The result name is written even when value.result is null, and the string adapter
        // handles the null.
        writer.name("result")
        nullableStringAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return (
            "GeneratedJsonAdapter(" + "AsyncEvaluator.ResultPayload"
                + ')'
            )
    }
}
