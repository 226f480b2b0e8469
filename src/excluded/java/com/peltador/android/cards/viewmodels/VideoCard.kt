/*
 * Models a video card as an immutable value that Moshi can convert to and from JSON, and exposes
 * it through the CardItem interface.
 */
package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import type.CardType
import type.MediaEmphasis
import type.NewsStatusType
import type.Tone

/**
 * Moshi builds this class's adapter from its constructor, so sectionTitle, byline, statusType and
 * mediaEmphasis fall back to their defaults when absent from the JSON, while a missing non-null
 * field without a default makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class VideoCard(val timestamp: String?,
                     val timestampA11y: String?,
                     val programTitle: String,
                     val sectionTitle: String? = null,
                     val sectionId: String,
                     val media: CardVideo,
                     val byline: String? = null,
                     val summary: String,
                     override val type: String,
                     override val oneLine: String?,
                     val kicker: String?,
                     override val statusType: NewsStatusType = NewsStatusType.DEFAULT,
                     override val tone: Tone?,
                     val bullets: List<String>,
                     override val mediaEmphasis: MediaEmphasis = MediaEmphasis.MEDIUM,
                     override val sourceId: Long,
                     val firstPublished: Instant,
                     val lastModified: Instant,
                     val lastMajorModification: Instant,
                     override val url: String,
                     override val id: String,
                     override val cardType: CardType?,
                     override val headline: String?,
                     override val timestampInstant: Instant,
                     override val subhead: String?) : CardItem {
    /**
     * Recomputed on each access, it returns the same media object viewed as CardMedia; the cast
     * throws ClassCastException if media is not a CardMedia at runtime.
     */
    override val video: CardMedia
        get() = media as CardMedia
}
