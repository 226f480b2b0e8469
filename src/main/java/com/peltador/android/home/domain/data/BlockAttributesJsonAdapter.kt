/*
 * Converts BlockAttributes to and from a JSON object with four optional string keys. fromJson
 * accepts the keys in any order, matches each against options by index and keeps the last value
 * seen. An empty object therefore yields a BlockAttributes with all four fields null. toJson
 * writes all four keys in the order listed in options.
 */
package com.peltador.android.home.domain.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class BlockAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<BlockAttributes>() {
    private val options: Options = Options.of(
        "dataSource",
        "blockTitle",
        "blockDataId",
        "blockDataIdWithPrefix"
    )

    /**
     * One adapter instance serves all four fields, since each is a String? with no annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dataSource"
    )

    override fun toString(): String = "GeneratedJsonAdapter(BlockAttributes)"

    override fun fromJson(reader: JsonReader): BlockAttributes {
        var dataSource: String? = null
        var blockTitle: String? = null
        var blockDataId: String? = null
        var blockDataIdWithPrefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dataSource = nullableStringAdapter.fromJson(reader)
                1 -> blockTitle = nullableStringAdapter.fromJson(reader)
                2 -> blockDataId = nullableStringAdapter.fromJson(reader)
                3 -> blockDataIdWithPrefix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlockAttributes(
            dataSource = dataSource,
            blockTitle = blockTitle,
            blockDataId = blockDataId,
            blockDataIdWithPrefix = blockDataIdWithPrefix
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field still has its key named here; whether the key reaches the output then
        // depends on the writer's serializeNulls setting.
        writer.name("dataSource")
        nullableStringAdapter.toJson(writer, value.dataSource)
        writer.name("blockTitle")
        nullableStringAdapter.toJson(writer, value.blockTitle)
        writer.name("blockDataId")
        nullableStringAdapter.toJson(writer, value.blockDataId)
        writer.name("blockDataIdWithPrefix")
        nullableStringAdapter.toJson(writer, value.blockDataIdWithPrefix)
        writer.endObject()
    }
}
