/*
 * Holds the Moshi setup that converts stored channel categories and feed modules to JSON and back.
 * Instants are written as ISO-8601 text. Feed modules and their block payloads carry a "type"
 * label, which selects the subtype on reading. Other types use whatever adapters Moshi finds for
 * them. channelsType is built when the object is first initialized, while dailyFiveType builds its
 * list adapter only on its first read or write.
 */
package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.BlockPayload
import com.peltador.android.dailyfive.domain.ChannelCategory
import com.peltador.android.dailyfive.domain.DailyFiveArticle
import com.peltador.android.dailyfive.domain.DailyFiveCompletion
import com.peltador.android.dailyfive.domain.DailyFiveGames
import com.peltador.android.dailyfive.domain.DailyFiveInterest
import com.peltador.android.dailyfive.domain.DailyFivePack
import com.peltador.android.dailyfive.domain.DailyFiveSalutation
import com.peltador.android.dailyfive.domain.DailyFiveTrending
import com.peltador.android.dailyfive.domain.FeedItem
import com.peltador.android.dailyfive.domain.NumberedArticleTrendingNode
import com.peltador.android.dailyfive.domain.NumberedGuideTrendingNode
import com.peltador.android.dailyfive.domain.NumberedInteractiveTrendingNode
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.Instant

/** The JSON forms the daily five keeps on the device: the channel categories and the feed's modules. */
object DailyFiveTypes {
    /** An instant as its ISO-8601 text. */
    private object InstantAdapter : JsonAdapter<Instant>() {
        /**
         * Instant.parse accepts the form that Instant.toString writes, such as
         * 2021-03-04T05:06:07Z, so a written value reads back equal. Text in any other form throws
         * DateTimeParseException.
         */
        override fun fromJson(reader: JsonReader): Instant = Instant.parse(reader.nextString())

        override fun toJson(writer: JsonWriter, value: Instant?) {
            // value is not null here, because the registered adapter is wrapped with nullSafe(),
            // which writes null itself.
            writer.value(value.toString())
        }
    }

    /** The feed's modules and the trending nodes are stored with their kind under "type". */
    private val moshi = Moshi.Builder()
        .add(Instant::class.java, InstantAdapter.nullSafe())
        .add(PolymorphicJsonAdapterFactory.of(FeedItem::class.java, "type")
            .withSubtype(DailyFiveSalutation::class.java, "salutation")
            .withSubtype(DailyFiveArticle::class.java, "article")
            .withSubtype(DailyFivePack::class.java, "pack")
            .withSubtype(DailyFiveInterest::class.java, "interest")
            .withSubtype(DailyFiveTrending::class.java, "trending")
            .withSubtype(DailyFiveGames::class.java, "games")
            .withSubtype(DailyFiveCompletion::class.java, "completion"))
        .add(PolymorphicJsonAdapterFactory.of(BlockPayload::class.java, "type")
            .withSubtype(NumberedArticleTrendingNode::class.java, "article")
            .withSubtype(NumberedGuideTrendingNode::class.java, "guide")
            .withSubtype(NumberedInteractiveTrendingNode::class.java, "interactive"))
        .build()

    /**
     * This reads a JSON array of categories, each one through the adapter Moshi finds for
     * ChannelCategory.
     */
    val channelsType: JsonAdapter<List<ChannelCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChannelCategory::class.java))

    /** Made when first used: the feed's modules are read and written by the adapter Moshi gives for them. */
    val dailyFiveType: JsonAdapter<List<FeedItem>> = object : JsonAdapter<List<FeedItem>>() {
        // by lazy builds the List<FeedItem> adapter once, on the first fromJson or toJson. With
        // lazy's default synchronized mode, concurrent first uses share a single instance.
        private val adapter by lazy {
            moshi.adapter<List<FeedItem>>(Types.newParameterizedType(List::class.java, FeedItem::class.java))
        }

        // Each element's "type" picks its class; for example, {"type":"games",...} becomes
        // DailyFiveGames. A label that is not registered makes the polymorphic adapter throw.
        override fun fromJson(reader: JsonReader): List<FeedItem>? = adapter.fromJson(reader)

        override fun toJson(writer: JsonWriter, value: List<FeedItem>?) = adapter.toJson(writer, value)
    }
}
