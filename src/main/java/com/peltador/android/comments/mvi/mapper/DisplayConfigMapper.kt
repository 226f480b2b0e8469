/*
 * Translates the remote DisplayConfig into DisplayConfigUiModel, copying each flag, limit and pill
 * value directly and resolving the truncation type by enum name.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.remote.conversations.DisplayConfig
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.TruncationTypeUi

object DisplayConfigMapper {
    fun map(displayConfig: DisplayConfig): DisplayConfigUiModel {
        return DisplayConfigUiModel(
            charFuzz = displayConfig.charFuzz,
            charLimit = displayConfig.charLimit,
            enableRecommendButton = displayConfig.enableRecommendButton,
            enableFooterReplies = displayConfig.enableFooterReplies,
            enableCommentsButton = displayConfig.enableCommentsButton,
            enableInlineReplies = displayConfig.enableInlineReplies,
            enableReplyLinks = displayConfig.enableReplyLinks,
            hideShareButton = displayConfig.hideShareButton,
            kickerPill = displayConfig.kickerPill,
            storylinePill = displayConfig.storylinePill,
            removeOpinion = displayConfig.removeOpinion,
            removeUsernameMentions = displayConfig.removeUsernameMentions,
            sectionPill = displayConfig.sectionPill,
            showSurveyLink = displayConfig.showSurveyLink,
            enableArticlePhoto = displayConfig.enableArticlePhoto,
            truncationClamp = displayConfig.truncationClamp,
            truncationType = TruncationTypeUi.entries.firstOrNull {
                it.name == displayConfig.truncationType.name
            } ?: TruncationTypeUi.CLAMP,
        )
    }
}
