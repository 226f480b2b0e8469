/*
 * Reads and writes DailyFiveTrending as a JSON object with two required lists: "channels" of
 * DailyFiveChannel and "assets" of DailyFiveAsset. Each element is read by the Moshi adapter for
 * its type. The fields may come in either order, and unknown names are skipped.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyFiveTrendingJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveTrending>() {
    /**
     * selectName gives 0 for "channels" and 1 for "assets".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channels", "assets")
    private val listOfDailyFiveChannelAdapter: JsonAdapter<List<DailyFiveChannel>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyFiveChannel::class.java), emptySet(), "channels")
    private val listOfDailyFiveAssetAdapter: JsonAdapter<List<DailyFiveAsset>> = moshi.adapter(Types.newParameterizedType(List::class.java, DailyFiveAsset::class.java), emptySet(), "assets")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFiveTrending)"

    override fun fromJson(reader: JsonReader): DailyFiveTrending {
        reader.beginObject()
        var channels: List<DailyFiveChannel>? = null
        var assets: List<DailyFiveAsset>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted for either list; a null fails here at once.
                0 -> channels = listOfDailyFiveChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
                1 -> assets = listOfDailyFiveAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets", "assets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both lists are checked only after endObject. An object holding just "channels" is read
        // fully and then fails naming assets.
        return DailyFiveTrending(
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
            assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFiveTrending?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output order is fixed: channels, then assets.
        writer.name("channels")
        listOfDailyFiveChannelAdapter.toJson(writer, value.channels)
        writer.name("assets")
        listOfDailyFiveAssetAdapter.toJson(writer, value.assets)
        writer.endObject()
    }
}
