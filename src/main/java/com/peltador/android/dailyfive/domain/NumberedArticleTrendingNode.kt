/*
 * Immutable record for a trending article, read from JSON through Moshi. It carries an optional
 * promo image and a last-modified instant, and isOpinion defaults to false.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class NumberedArticleTrendingNode(
        override val uri: String,
        override val url: String,
        override val headline: String,
        override val summary: String,
        override val promoMedia: Image?,
        val lastModified: Instant,
        override val isOpinion: Boolean = false
) : BlockPayload()
