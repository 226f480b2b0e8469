/*
 * Reads and writes BlockLinearizationParams as a JSON object with a string dataId and an int
 * count. fromJson matches each name against options by index, keeps the last value seen for a
 * repeated name and skips unknown names. It builds the object only after the whole JSON object is
 * consumed.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockLinearizationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BlockLinearizationParams>() {
    /**
     * The index order here is what selectName returns, so it must match the 0 and 1 branches
     * below.
     */
    private val options = JsonReader.Options.of("dataId", "count")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "dataId")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun toString() =
        "GeneratedJsonAdapter(BlockLinearizationParams)"

    override fun fromJson(reader: JsonReader): BlockLinearizationParams {
        var dataId: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, while an absent key is caught later as a
                // missing property.
                0 -> dataId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataId", "dataId", reader)
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown names, like extra in {"dataId":"a","count":3,"extra":1}, are skipped
                    // together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlockLinearizationParams(
            dataId ?: throw Util.missingProperty("dataId", "dataId", reader),
            count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockLinearizationParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataId")
        stringAdapter.toJson(writer, value.dataId)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
