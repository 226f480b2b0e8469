package com.peltador.android.dailyfive.ui.feed

import com.peltador.android.dailyfive.domain.Channel
import com.peltador.android.dailyfive.domain.ChannelCategory
import unnamed.ForYouChannelListQuery

/** Reads the channel list query's answer into the channel categories the channels screen lists. */
class FeedParams {
    fun parse(data: ForYouChannelListQuery.Data): List<ChannelCategory> =
        data.categoriesOfChannels.orEmpty().map { category ->
            ChannelCategory(category.name, category.channels.map { Channel(it.uri, it.name, it.description.orEmpty()) })
        }
}
