/*
 * Holds the display settings for a thread feed entry and builds them from the Apollo query's
 * DisplayConfig type. fromApollo copies each field across under the same name, converting only
 * truncationType, and falls back to an all-default instance when the query supplies no config, so
 * callers always get a non-null value.
 */
package com.peltador.android.comments.data.remote.conversations

import com.peltador.android.comments.data.CommunityThreadsFeedQuery

/**
 * Every parameter has a default: flags off, charFuzz 0, charLimit and truncationClamp at
 * Int.MAX_VALUE, and truncationType CLAMP, so DisplayConfig() is the configuration used when
 * nothing is supplied.
 */
data class DisplayConfig(
        val charFuzz: Int = 0,
        val charLimit: Int = Int.MAX_VALUE,
        val enableRecommendButton: Boolean = false,
        val enableFooterReplies: Boolean = false,
        val enableCommentsButton: Boolean = false,
        val enableReplyLinks: Boolean = false,
        val enableInlineReplies: Boolean = false,
        val hideShareButton: Boolean = false,
        val kickerPill: Boolean = false,
        val storylinePill: Boolean = false,
        val removeOpinion: Boolean = false,
        val removeUsernameMentions: Boolean = false,
        val sectionPill: Boolean = false,
        val showSurveyLink: Boolean = false,
        val enableArticlePhoto: Boolean = false,
        val truncationClamp: Int = Int.MAX_VALUE,
        val truncationType: TruncationType = TruncationType.CLAMP) {

    companion object {
        fun fromApollo(apolloDisplayConfig: CommunityThreadsFeedQuery.DisplayConfig?): DisplayConfig =
                apolloDisplayConfig?.let {
                    // Named arguments keep the mapping correct regardless of parameter order;
                    // truncationType is the only field not copied directly, going through
                    // TruncationType.fromApollo instead.
                    DisplayConfig(
                            charFuzz = it.charFuzz,
                            charLimit = it.charLimit,
                            enableRecommendButton = it.enableRecommendButton,
                            enableFooterReplies = it.enableFooterReplies,
                            enableInlineReplies = it.enableInlineReplies,
                            enableCommentsButton = it.enableCommentsButton,
                            enableReplyLinks = it.enableReplyLinks,
                            hideShareButton = it.hideShareButton,
                            kickerPill = it.kickerPill,
                            storylinePill = it.storylinePill,
                            removeOpinion = it.removeOpinion,
                            removeUsernameMentions = it.removeUsernameMentions,
                            sectionPill = it.sectionPill,
                            showSurveyLink = it.showSurveyLink,
                            enableArticlePhoto = it.enableArticlePhoto,
                            truncationClamp = it.truncationClamp,
                            truncationType = TruncationType.fromApollo(it.truncationType))
                } ?: DisplayConfig()

    }
}
