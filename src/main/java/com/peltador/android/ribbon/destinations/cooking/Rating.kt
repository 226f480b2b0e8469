/*
 * Carries a rating count and average, either of which may be null.
 */
package com.peltador.android.ribbon.destinations.cooking

import kotlinx.serialization.Serializable

@Serializable
data class Rating(
    val numberOfRatings: Int?,
    val avgRating: Double?
)
