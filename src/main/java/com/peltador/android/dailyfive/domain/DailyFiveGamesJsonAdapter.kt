/*
 * Reads and writes DailyFiveGames as a JSON object with a "kicker" string and an "assets" list of
 * GamesAsset. Both are required and non-null. Fields may come in any order, and unknown names are
 * skipped.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyFiveGamesJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveGames>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kicker", "assets")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kicker")
    /**
     * Built from a parameterized List<GamesAsset> type, so each element goes through Moshi's
     * GamesAsset adapter.
     */
    private val listOfGamesAssetAdapter: JsonAdapter<List<GamesAsset>> = moshi.adapter(Types.newParameterizedType(List::class.java, GamesAsset::class.java), emptySet(), "assets")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFiveGames)"

    override fun fromJson(reader: JsonReader): DailyFiveGames {
        reader.beginObject()
        var kicker: String? = null
        var assets: List<GamesAsset>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kicker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kicker", "kicker", reader)
                // An empty array gives an empty list; a null array fails here at once.
                1 -> assets = listOfGamesAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets", "assets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing kicker or assets fails only here, once the object has been read to its end.
        return DailyFiveGames(
            kicker = kicker ?: throw Util.missingProperty("kicker", "kicker", reader),
            assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFiveGames?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields are written in a fixed order: kicker first, then assets.
        writer.name("kicker")
        stringAdapter.toJson(writer, value.kicker)
        writer.name("assets")
        listOfGamesAssetAdapter.toJson(writer, value.assets)
        writer.endObject()
    }
}
