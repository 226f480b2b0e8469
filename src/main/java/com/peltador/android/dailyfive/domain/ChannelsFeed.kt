/*
 * Holds the fetched channel categories and their follow statuses, with the fetch instant.
 */
package com.peltador.android.dailyfive.domain

import org.threeten.bp.Instant

data class ChannelsFeed(
    val categories: List<ChannelCategory>,
    val followStatus: List<FollowStatus>,
    val fetchingDate: Instant
)
