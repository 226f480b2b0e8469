/*
 * A feed item with a required kicker and channel list and an optional headline.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyFiveInterest (
        val kicker: String,
        val headline: String?,
        val channels: List<DailyFiveChannel>
): FeedItem()
