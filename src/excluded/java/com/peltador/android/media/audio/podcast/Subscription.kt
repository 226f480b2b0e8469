/*
 * Pairs a podcast service type with a URL for Moshi JSON conversion.
 */
package com.peltador.android.media.audio.podcast

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(val service: PodcastSubscriptionType, val url: String)
