/*
 * Reads and writes DailyFiveAsset as a JSON object with one field, "item". The node goes through
 * whatever BlockPayload adapter the given Moshi instance supplies, so that instance decides which
 * node kind is read.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyFiveAssetJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item")
    private val blockPayloadAdapter: JsonAdapter<BlockPayload> = moshi.adapter(BlockPayload::class.java, emptySet(), "item")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFiveAsset)"

    override fun fromJson(reader: JsonReader): DailyFiveAsset {
        reader.beginObject()
        var item: BlockPayload? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once. A missing "item" fails only when the asset
                // is built after endObject.
                0 -> item = blockPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyFiveAsset(
            item = item ?: throw Util.missingProperty("item", "item", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFiveAsset?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        // Writing the item also goes through the BlockPayload adapter that Moshi supplied.
        blockPayloadAdapter.toJson(writer, value.item)
        writer.endObject()
    }
}
