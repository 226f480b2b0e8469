package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/**
 * The feed's closing item: only a headline, nullable, so an absent or null value parses.
 */
@JsonClass(generateAdapter = true)
data class DailyFiveCompletion(val headline: String?) : FeedItem()
