/*
 * Immutable record for a trending guide, with the same fields, optional promo image and false
 * isOpinion default as the article node.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class NumberedGuideTrendingNode(
    override val uri: String,
    override val url: String,
    override val headline: String,
    override val summary: String,
    override val promoMedia: Image?,
    val lastModified: Instant,
    override val isOpinion: Boolean = false
) : BlockPayload()
