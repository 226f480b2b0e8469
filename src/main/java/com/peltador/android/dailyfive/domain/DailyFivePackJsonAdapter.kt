/*
 * Reads and writes DailyFivePack as a JSON object with one required "assets" list. Each element
 * goes through Moshi's DailyFiveAsset adapter, and unknown names are skipped.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyFivePackJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFivePack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assets")
    /**
     * The parameterized List<DailyFiveAsset> type makes Moshi return a list adapter over
     * DailyFiveAsset.
     */
    private val listOfDailyFiveAssetAdapter: JsonAdapter<List<DailyFiveAsset>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyFiveAsset::class.java), emptySet(), "assets")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFivePack)"

    override fun fromJson(reader: JsonReader): DailyFivePack {
        reader.beginObject()
        var assets: List<DailyFiveAsset>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "assets": [] yields a pack with no assets, while "assets": null throws
                // unexpectedNull here.
                0 -> assets = listOfDailyFiveAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets", "assets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "assets" throws missingProperty after the object closes.
        return DailyFivePack(
            assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFivePack?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assets")
        listOfDailyFiveAssetAdapter.toJson(writer, value.assets)
        writer.endObject()
    }
}
