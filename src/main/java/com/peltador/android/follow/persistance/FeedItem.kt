package com.peltador.android.follow.persistance

import java.time.Instant

/**
 * One row of the For You feed: an article or an ad slot, told apart by [type].
 */
interface FeedItem {
    val type: ItemType
    val uri: String
    val lastModified: Instant?

    /** Hidden items stay in the stored feed but are not shown. */
    fun isHidden(): Boolean
}
