/*
 * Reads and writes a BlockAttributes as a JSON object of three optional strings: dataSource,
 * blockTitle and blockDataId. One nullable string adapter serves all three fields. fromJson fills
 * locals from matched keys and skips any other key, and toJson writes the three keys back in the
 * same order.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapters for [BlockAttributes] instances.
 *
 * @property nullableStringAdapter the nullable string adapter for `dataSource`.
 */
class BlockAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BlockAttributes>() {

    /**
     * This order fixes the selectName indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dataSource", "blockTitle", "blockDataId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dataSource")

    override fun fromJson(reader: JsonReader): BlockAttributes {
        var dataSource: String? = null
        var blockTitle: String? = null
        var blockDataId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // No field is required, so explicit nulls are stored as they are and no null check
                // happens here.
                0 -> dataSource = nullableStringAdapter.fromJson(reader)
                1 -> blockTitle = nullableStringAdapter.fromJson(reader)
                2 -> blockDataId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their locals null, so an empty object {} yields all
        // three fields null.
        return BlockAttributes(dataSource = dataSource,
            blockTitle = blockTitle,
            blockDataId = blockDataId)
    }

    /**
     * Reading accepts nulls for every field, but writing still rejects a null BlockAttributes as a
     * whole.
     */
    override fun toJson(writer: JsonWriter, value: BlockAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataSource")
        nullableStringAdapter.toJson(writer, value.dataSource)
        writer.name("blockTitle")
        nullableStringAdapter.toJson(writer, value.blockTitle)
        writer.name("blockDataId")
        nullableStringAdapter.toJson(writer, value.blockDataId)
        writer.endObject()
    }

    /**
     * 37 is 21 prefix characters plus 15 for BlockAttributes plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BlockAttributes").append(')')
    }
}
