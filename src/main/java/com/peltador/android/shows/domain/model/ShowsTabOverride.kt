package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * Optional override copy and imagery for a Shows tab item. Every field may be null.
 */
@Serializable
data class ShowsTabOverride(
    val headline: String? = null,
    val summary: String? = null,
    val kicker: String? = null,
    val squareImageUrl: String? = null,
    val wideImageUrl: String? = null,
    val verticalImageUrl: String? = null,
) {
    /**
     * True if any field holds non-blank text; fields that are null, empty or only whitespace count
     * as absent.
     */
    fun hasContent(): Boolean = listOf(headline, summary, kicker, squareImageUrl, wideImageUrl, verticalImageUrl).any { !it.isNullOrBlank() }
}
