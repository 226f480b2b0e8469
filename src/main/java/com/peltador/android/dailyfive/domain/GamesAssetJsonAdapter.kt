/*
 * Reads and writes GamesAsset as a JSON object pairing a "node" with a "channel", both required.
 * Each field goes to the adapter that the given Moshi instance returns for GamesNode or
 * DailyFiveChannel, so those adapters' own rules apply inside.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GamesAssetJsonAdapter(moshi: Moshi) : JsonAdapter<GamesAsset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("node", "channel")
    private val gamesNodeAdapter: JsonAdapter<GamesNode> = moshi.adapter(GamesNode::class.java, emptySet(), "node")
    /**
     * Both adapters are fetched once when this adapter is built, then reused.
     */
    private val dailyFiveChannelAdapter: JsonAdapter<DailyFiveChannel> = moshi.adapter(DailyFiveChannel::class.java, emptySet(), "channel")

    override fun toString(): String = "GeneratedJsonAdapter(GamesAsset)"

    override fun fromJson(reader: JsonReader): GamesAsset {
        reader.beginObject()
        var node: GamesNode? = null
        var channel: DailyFiveChannel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null node or channel fails at once with unexpectedNull naming it.
                0 -> node = gamesNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("node", "node", reader)
                1 -> channel = dailyFiveChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either missing field fails only after endObject. An object with only "node", for
        // example, fails naming channel.
        return GamesAsset(
            node = node ?: throw Util.missingProperty("node", "node", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GamesAsset?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("node")
        // node is always written before channel.
        gamesNodeAdapter.toJson(writer, value.node)
        writer.name("channel")
        dailyFiveChannelAdapter.toJson(writer, value.channel)
        writer.endObject()
    }
}
