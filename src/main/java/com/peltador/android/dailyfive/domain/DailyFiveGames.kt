/*
 * A feed item pairing a kicker with game assets, mapped to JSON by Moshi.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyFiveGames (
        val kicker: String,
        val assets: List<GamesAsset>
): FeedItem()
