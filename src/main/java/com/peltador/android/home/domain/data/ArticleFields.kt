/*
 * Declares the read-only fields of an article card, which CommonHomeCardImpl implements. Only uri,
 * tags, keywords and priority are non-null, so readers must handle every other field being absent.
 * The timestamps are threetenbp Instants.
 */
package com.peltador.android.home.domain.data

import org.threeten.bp.Instant
import type.CardType
import type.CommentStatus
import type.NewsStatusType
import type.Tone

interface ArticleFields {
    val `abstract`: String?
    val author: String?
    val caption: String?
    val blockAttributes: BlockAttributes?
    val cardType: CardType?
    val commentStatus: CommentStatus?
    val byline: String?
    val featureName: String?
    val description: String?
    val firstPublished: Instant?
    val html: String?
    val kicker: String?
    val publishedInstant: Instant?
    val origin: String?
    val instant: Instant?
    val lastModified: Instant?
    val newsStatus: NewsStatusType?
    val leadMedia: CardMedia?
    val marker: String?
    val media: CardMedia?
    val editorial: String?
    val headline: String?
    val section: String?
    val summary: String?
    val type: String?
    val uri: String
    /**
     * The url may be absent even though uri, above, is always present.
     */
    val url: String?
    val tags: List<String>
    val tone: Tone?

    val priority: Long
    val keywords: List<String>
}
