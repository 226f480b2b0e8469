/*
 * Converts cached home rows into AssetData, and program article assets into the legacy CMS form.
 * toAssetData reads each HomeAsset field, always marks the asset metered and turns its dates into
 * epoch milliseconds. toCmsArticleAsset hands only assetData and hybridContent to
 * ProgramArticleCmsAsset, which builds its own default hybrid article.
 */
@file:JvmName("ProgramArticleAssetKt")

package com.peltador.android.api.cms

import com.peltador.android.cards.viewmodels.CardImage
import com.peltador.android.room.home.HomeAsset
import type.CommentStatus

fun HomeAsset.toAssetData(): AssetData {
    // interactive items are presented as interactive graphics
    val assetType = if (type == "interactive") "interactivegraphics" else type
    // A missing creator list gives an empty author list, not null.
    val creators = creators()?.map { creator -> Author(creator.name) } ?: emptyList()
    val tone = tone()
    val image = this.image()

    // Only a CardImage becomes promotional media; any other image, or none, leaves
    // promotionalMedia null.
    val imageAsset =
        if (image is CardImage) createImageAsset(image)
        else null
    // Comments count as enabled only for the display-only and accept-and-display statuses; any
    // other status gives false.
    return AssetData(
        uri = uri,
        assetId = assetId(),
        assetType = assetType,
        title = headline,
        meterAccessType = "metered",
        authors = creators,
        isCommentsEnabled = commentStatus() == CommentStatus.DISPLAY_COMMENTS_ONLY ||
            commentStatus() == CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS,
        lastModified = lastModified.epochMillis(),
        lastMajorModified = lastMajorModifiedDate().epochMillis(),
        firstPublished = firstPublishedDate().epochMillis(),

        summary = summary,
        url = url,
        byline = byline,
        tone = tone?.name,
        promotionalMedia = imageAsset
    )
}

fun ProgramArticleAsset.toCmsArticleAsset() =
    ProgramArticleCmsAsset(assetData, hybridContent)
