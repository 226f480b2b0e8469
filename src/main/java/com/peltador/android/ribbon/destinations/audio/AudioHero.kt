/*
 * Describes the lead audio item as decoded from JSON by kotlinx.serialization.
 */
package com.peltador.android.ribbon.destinations.audio

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys assetID and __typename map onto assetId and typename, and only credit accepts
 * null.
 */
@Serializable
@Keep
data class AudioHero(
    val kicker: String,
    val headline: String,
    val summary: String,
    val credit: String?,
    @SerialName("assetID")
    val assetId: String,
    val url: String,
    val lastUpdated: String,
    @SerialName("__typename")
    val typename: String,
    val promotionalMedia: PromotionalMedia
)
