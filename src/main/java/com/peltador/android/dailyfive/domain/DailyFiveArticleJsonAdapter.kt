/*
 * Reads and writes DailyFiveArticle as a JSON object whose only field, "asset", goes through the
 * Moshi instance's DailyFiveAsset adapter. Other names are skipped.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyFiveArticleJsonAdapter(moshi: Moshi) : JsonAdapter<DailyFiveArticle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("asset")
    /**
     * Looked up once when the adapter is built, then reused for every read and write.
     */
    private val dailyFiveAssetAdapter: JsonAdapter<DailyFiveAsset> = moshi.adapter(DailyFiveAsset::class.java, emptySet(), "asset")

    override fun toString(): String = "GeneratedJsonAdapter(DailyFiveArticle)"

    override fun fromJson(reader: JsonReader): DailyFiveArticle {
        reader.beginObject()
        var asset: DailyFiveAsset? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "asset" fails here. A missing one fails only when the article is built
                // after endObject.
                0 -> asset = dailyFiveAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyFiveArticle(
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyFiveArticle?) {
        // Writing null throws; wrapping with nullSafe allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset")
        dailyFiveAssetAdapter.toJson(writer, value.asset)
        writer.endObject()
    }
}
