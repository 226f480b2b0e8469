/*
 * Bundles persisted feed items and follow statuses with the instant they were fetched.
 */
package com.peltador.android.dailyfive.domain

import org.threeten.bp.Instant

data class ForYouDailyPersistedFeed(
    val items: List<FeedItem>,
    val followStatus: List<FollowStatus>,
    val fetchingDate: Instant
)
