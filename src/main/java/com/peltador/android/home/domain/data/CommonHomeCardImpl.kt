package com.peltador.android.home.domain.data

import com.peltador.android.home.ui.styles.BannerType
import org.threeten.bp.Instant
import type.CardType
import type.CommentStatus
import type.MediaEmphasis
import type.NewsStatusType
import type.Tone

/**
 * What every home card has: the article's fields, how its media is emphasized on each page size,
 * its banner and its creators. The cards hand their [Story], [ArticleFields] and [CreatorsSource]
 * calls to it.
 */
data class CommonHomeCardImpl(
    override val uri: String,
    override val url: String?,
    override val type: String?,
    override val cardType: CardType?,
    override val headline: String?,
    override val summary: String?,
    override val `abstract`: String?,
    override val kicker: String?,
    override val byline: String?,
    override val author: String?,
    override val caption: String?,
    override val description: String?,
    override val featureName: String?,
    override val html: String?,
    override val marker: String?,
    override val editorial: String?,
    override val origin: String?,
    override val section: String?,
    override val tags: List<String>,
    override val keywords: List<String>,
    override val tone: Tone?,
    override val newsStatus: NewsStatusType?,
    override val commentStatus: CommentStatus?,
    override val blockAttributes: BlockAttributes?,
    override val leadMedia: CardMedia?,
    override val media: CardMedia?,
    override val firstPublished: Instant?,
    override val publishedInstant: Instant?,
    override val instant: Instant?,
    override val lastModified: Instant?,
    override val priority: Long,
    override val creators: List<ArticleCreator>,
    override val defaultEmphasis: MediaEmphasis,
    override val bannerType: BannerType,
    override val mediumEmphasis: MediaEmphasis,
    override val displayEmphasis: MediaEmphasis,
    override val largeEmphasis: MediaEmphasis
) : Story, ArticleFields, CreatorsSource
