/*
 * Converts LinearizationStrategy to and from a JSON object with a required string "type" and an
 * optional "blocks" list, each handled by a Moshi adapter made in the constructor. Reading calls
 * the primary constructor directly once the object ends, so no bit mask or default values are
 * involved.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LinearizationStrategyJsonAdapter(moshi: Moshi) : JsonAdapter<LinearizationStrategy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "blocks")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Declared nullable, and fromJson assigns its result with no null check, so blocks may end up
     * null.
     */
    private val nullableListOfBlockLinearizationParamsAdapter:
            JsonAdapter<List<BlockLinearizationParams>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                BlockLinearizationParams::class.java), emptySet(), "blocks")



    override fun toJson(writer: JsonWriter, value: LinearizationStrategy?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("blocks")
        // Blocks is handed to the adapter even when null, leaving the writer to decide how that
        // null is written.
        nullableListOfBlockLinearizationParamsAdapter.toJson(writer, value.blocks)
        writer.endObject()
    }


    /**
     * An explicit null "type" throws unexpectedNull at once, while a missing "type" key is caught
     * only after endObject by missingProperty. Unknown keys are skipped, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): LinearizationStrategy? {
        var type: String? = null
        var blocks: List<BlockLinearizationParams>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> blocks = nullableListOfBlockLinearizationParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinearizationStrategy(type ?: throw Util.missingProperty("type", "type", reader), blocks)
    }

    override fun toString(): String {
        return buildString (capacity = 43) {
            append("GeneratedJsonAdapter(")
            append("LinearizationStrategy")
            append(')')
        }
    }
}
