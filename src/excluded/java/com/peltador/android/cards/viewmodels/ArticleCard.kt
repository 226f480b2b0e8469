package com.peltador.android.cards.viewmodels

import com.squareup.moshi.JsonClass
import org.threeten.bp.Instant
import type.CardType
import type.MediaEmphasis
import type.NewsStatusType
import type.Tone

/**
 * An article, bundling its headline content with other text summarizing the article
 */
@JsonClass(generateAdapter = true)
data class ArticleCard(
    val timestamp: String?,
    val timestampA11y: String?,
    val programTitle: String,
    val sectionTitle: String? = null,
    val sectionId: String,
    override val media: CardMedia?,
    val byline: String? = null,
    val summary: String,
    override val type: String,
    override val oneLine: String?,
    val kicker: String?,
    override val statusType: NewsStatusType = NewsStatusType.DEFAULT,
    val bullets: List<String>,
    override val mediaEmphasis: MediaEmphasis = MediaEmphasis.MEDIUM,
    override val tone: Tone?,
    override val sourceId: Long,
    val firstPublished: Instant,
    val lastModified: Instant,
    val lastMajorModification: Instant,
    override val url: String,
    override val id: String,
    override val cardType: CardType,
    override val headline: String,
    override val subhead: String? = null,
    override val timestampInstant: Instant,
    val creators: List<ArticleCreator>,
    val hybridContent: String? = null,
    val hybridResources: List<String>? = null,
    val hybridImages: List<HybridImage>? = null
) : CardItem
