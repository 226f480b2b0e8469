package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass

/**
 * A channel that a feed module offers to follow: its id keys the follow state, its url matches a
 * follow status's uri.
 */
@JsonClass(generateAdapter = true)
data class DailyFiveChannel(
    val id: String,
    val title: String,
    val description: String,
    val url: String
)
