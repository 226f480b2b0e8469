package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.ChannelCategory
import com.peltador.android.dailyfive.domain.FeedItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** The JSON forms the daily five keeps on the device: the channel categories and the feed's modules. */
object DailyFiveTypes {
    private val moshi = Moshi.Builder().build()

    val channelsType: JsonAdapter<List<ChannelCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChannelCategory::class.java))

    /** Made when first used: the feed's modules are read and written by the adapter Moshi gives for them. */
    val dailyFiveType: JsonAdapter<List<FeedItem>> = object : JsonAdapter<List<FeedItem>>() {
        private val adapter by lazy {
            moshi.adapter<List<FeedItem>>(Types.newParameterizedType(List::class.java, FeedItem::class.java))
        }

        override fun fromJson(reader: JsonReader): List<FeedItem>? = adapter.fromJson(reader)

        override fun toJson(writer: JsonWriter, value: List<FeedItem>?) = adapter.toJson(writer, value)
    }
}
