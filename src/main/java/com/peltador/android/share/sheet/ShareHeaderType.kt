/*
 * Maps each kind of share request to the string resources its sheet header shows. Every header has
 * a title, and only gift shares also get a subtitle and an unlimited badge.
 */
package com.peltador.android.share.sheet

import androidx.annotation.StringRes
import unnamed.R.string as ShareStrings

enum class ShareHeaderType(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int? = null,
    @StringRes val unlimitedBadgeRes: Int? = null,
) {
    GIFT(
        titleRes = ShareStrings.gift_articles,
        subtitleRes = ShareStrings.gift_share_description,
        unlimitedBadgeRes = ShareStrings.gift_unlimited_badge,
    ),
    ARTICLE(
        titleRes = ShareStrings.share_article,
    ),
    VIDEO(
        titleRes = ShareStrings.share_video,
    ),
    AUDIO(
        titleRes = ShareStrings.share_audio,
    ),
    COMMENT(
        titleRes = ShareStrings.share_comment,
    ),
    ASSET(
        titleRes = ShareStrings.share_asset,
    );
    companion object {
        /**
         * Any ShareBottomSheetRequest subtype not matched by the branches above falls to ASSET, so
         * a new request kind gets the asset title unless a branch is added here.
         */
        fun fromRequest(request: ShareBottomSheetRequest): ShareHeaderType = when (request) {
            is ShareBottomSheetRequest.GiftArticleShare -> GIFT
            is ShareBottomSheetRequest.ArticleShare -> ARTICLE
            is ShareBottomSheetRequest.VideoShare -> VIDEO
            is ShareBottomSheetRequest.AudioShare -> AUDIO
            is ShareBottomSheetRequest.CommentShare -> COMMENT
            else -> ASSET
        }
    }
}
