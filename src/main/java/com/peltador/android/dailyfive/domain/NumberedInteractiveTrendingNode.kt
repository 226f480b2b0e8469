/*
 * Carries one trending story's link, headline, summary, optional image and last-modified time as a
 * page element; isOpinion falls back to false when unset.
 */
package com.peltador.android.dailyfive.domain

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class NumberedInteractiveTrendingNode(
    override val uri: String,
    override val url: String,
    override val headline: String,
    override val summary: String,
    override val promoMedia: Image?,
    val lastModified: Instant,
    override val isOpinion: Boolean = false
) : PageElement()
