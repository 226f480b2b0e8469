/*
 * Converts AsyncEvaluatorImpl.ResultPayload to and from a JSON object with the keys success and
 * result, using Moshi. Reading walks the object's names through a shared Options table and hands
 * each value to a boolean or nullable-string adapter, both built once from the supplied Moshi.
 * Writing emits both keys in a fixed order.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class AsyncEvaluatorImpl_ResultPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AsyncEvaluatorImpl.ResultPayload>() {

    /**
     * The order here is what selectName returns, so 0 means success and 1 means result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "result")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "result")

    override fun fromJson(reader: JsonReader): AsyncEvaluatorImpl.ResultPayload {
        var success: Boolean? = null
        var result: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for success throws here, unlike a missing key, which
                    // is caught after the loop.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                }
                1 -> {
                    result = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and a missing result stays null.
        return AsyncEvaluatorImpl.ResultPayload(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                result = result)
    }

    override fun toJson(writer: JsonWriter, value_: AsyncEvaluatorImpl.ResultPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AsyncEvaluatorImpl.ResultPayload")
        append(')')
    }
}
