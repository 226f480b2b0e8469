/*
 * Pairs a GamesNode with its DailyFiveChannel; channelUrl reads the channel's url on every access.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamesAsset(
    val node: GamesNode,
    val channel: DailyFiveChannel
) {
    val channelUrl: String
        get() = channel.url
}
