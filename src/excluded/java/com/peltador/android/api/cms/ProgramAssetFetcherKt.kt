/*
 * Maps stored card models (CardEntity and PromoCard) into the Asset types used by the CMS layer.
 * Each card's fields pass through a toAssetData function: timestamps become epoch millis, creators
 * become authors, the comment status becomes a boolean, and CardImage promo media becomes an image
 * asset. For CardEntity, toAsset then wraps that data in the asset subtype chosen by the card's
 * class. Both data builders hard-code the access level "metered", and only the CardEntity one
 * carries a section.
 */
@file:JvmName("ProgramAssetFetcherKt")

package com.peltador.android.api.cms

import com.peltador.android.api.cms.graphql.GraphQlArticleAsset
import com.peltador.android.api.cms.graphql.GraphQlInteractiveAsset
import com.peltador.android.api.cms.graphql.GraphQlPromoAsset
import com.peltador.android.api.cms.graphql.GraphQlVideoAsset
import com.peltador.android.cards.viewmodels.ArticleCreator
import com.peltador.android.cards.viewmodels.CardImage
import com.peltador.android.cards.viewmodels.CardMedia
import com.peltador.android.cards.viewmodels.PromoCard
import com.peltador.android.room.home.CardEntity
import com.peltador.android.room.home.CardEntityClass

import type.CommentStatus

fun PromoCard.toAsset(): GraphQlPromoAsset =
    GraphQlPromoAsset(
        data = toAssetData(),
        url = url
    )

/**
 * Only CardImage media becomes a promotional asset; any other media type, or null, leaves the
 * promotional media null.
 */
private fun cardMediaToPromotionalMedia(media: CardMedia?): Asset? = when (media) {
    is CardImage -> createImageAsset(media)
    else -> null
}

fun CardEntity.toAssetData(): AssetData = AssetData(
    uri = uri,
    sourceId = sourceId,
    type = toAssetType(type),
    url = url,
    headline = headline,
    summary = summary,
    byline = byline,
    authors = creatorsToAuthors(creators),
    tone = tone?.name,
    firstPublishedMillis = firstPublished.toEpochMillis(),
    publishedMillis = published.toEpochMillis(),
    lastModifiedMillis = lastModified.toEpochMillis(),
    promotionalMedia = cardMediaToPromotionalMedia(promoMedia),
    commentsEnabledBool = isCommentsEnabled(commentStatus),
    accessLevelString = "metered",
    section = section
)


fun PromoCard.toAssetData(): AssetData = AssetData(
    uri = uri,
    sourceId = sourceId,
    type = toAssetType(type),
    url = url,
    headline = headline,
    summary = summary,
    byline = byline,
    authors = creatorsToAuthors(creators),
    tone = tone?.name,
    firstPublishedMillis = firstPublished.toEpochMillis(),
    publishedMillis = published.toEpochMillis(),
    lastModifiedMillis = lastModified.toEpochMillis(),
    promotionalMedia = cardMediaToPromotionalMedia(promoMedia),
    commentsEnabledBool = isCommentsEnabled(commentStatus),
    accessLevelString = "metered"
)

fun CardEntity.toAsset(): Asset =
    when (cardEntityClass) {
        CardEntityClass.INTERACTIVE -> GraphQlInteractiveAsset(
            data = toAssetData()
        )
        CardEntityClass.ARTICLE -> GraphQlArticleAsset(
            data = toAssetData(),
            article = Article(HybridContent(""))
        )
        CardEntityClass.VIDEO -> GraphQlVideoAsset(
            data = toAssetData(),
            video = null
        )
        CardEntityClass.PROMO -> GraphQlPromoAsset(
            data = toAssetData(),
            url = url
        )
    }

/**
 * Only "interactive" is renamed, to "interactivegraphics"; every other type, such as "article",
 * passes through unchanged.
 */
private fun toAssetType(type: String): String = when (type) {
    "interactive" -> "interactivegraphics"
    else -> type
}

/**
 * A null creator list gives an empty author list, and each creator carries over only its name.
 */
private fun creatorsToAuthors(list: List<ArticleCreator>?): List<Author> =
    list?.map { Author(name = it.name) } ?: listOf()

/**
 * True only for the two statuses that display comments; any other CommentStatus gives false.
 */
private fun isCommentsEnabled(commentStatus: CommentStatus) =
    commentStatus == CommentStatus.DISPLAY_COMMENTS_ONLY || commentStatus == CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS
