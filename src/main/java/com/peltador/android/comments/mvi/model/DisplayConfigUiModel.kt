/*
 * Holds the display settings for the comments UI: feature toggles plus character and truncation
 * limits. Every flag defaults to false and each limit to Int.MAX_VALUE, which means no limit. The
 * companion object supplies a ready-made preset for article comments.
 */
package com.peltador.android.comments.mvi.model

/**
 * Because this is a data class, callers can build a variant of a preset with copy() and override
 * only the fields they need.
 */
data class DisplayConfigUiModel(
    val charFuzz: Int = 0,
    val charLimit: Int = Int.MAX_VALUE,
    val enableRecommendButton: Boolean = false,
    val enableFooterReplies: Boolean = false,
    val enableCommentsButton: Boolean = false,
    val enableInlineReplies: Boolean = false,
    val enableReplyLinks: Boolean = false,
    val hideShareButton: Boolean = false,
    val kickerPill: Boolean = false,
    val storylinePill: Boolean = false,
    val removeOpinion: Boolean = false,
    val removeUsernameMentions: Boolean = false,
    val sectionPill: Boolean = false,
    val showSurveyLink: Boolean = false,
    val enableArticlePhoto: Boolean = false,
    val truncationClamp: Int = Int.MAX_VALUE,
    val truncationType: TruncationTypeUi = TruncationTypeUi.CLAMP,
) {

    companion object {
        /**
         * This preset turns on reply links, the recommend button, footer replies and inline
         * replies. It leaves the comments button off and the share button visible, and every other
         * field keeps its default.
         */
        val ARTICLE_COMMENTS = DisplayConfigUiModel(
            charFuzz = 0,
            charLimit = Int.MAX_VALUE,
            enableReplyLinks = true,
            enableRecommendButton = true,
            enableFooterReplies = true,
            enableCommentsButton = false,
            enableInlineReplies = true,
            hideShareButton = false,
        )
    }
}
