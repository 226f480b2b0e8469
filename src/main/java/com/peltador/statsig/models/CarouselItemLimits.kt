/*
 * Serializable per-carousel item counts, each defaulting to 20 when a field is missing.
 */
package com.peltador.statsig.models

import kotlinx.serialization.Serializable

@Serializable
data class CarouselItemLimits(
    val saved: Int = 20,
    val recentlyViewed: Int = 20,
    val articlesYouShared: Int = 20
)
