/*
 * Converts a repository ReplyUpdate into ReplyUpdateUi, mapping each reply through
 * BaseCommentMapper and keeping shouldExpand unchanged.
 */
package com.peltador.android.comments.mvi.mapper

import com.peltador.android.comments.data.repository.ReplyUpdate
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.mvi.model.ReplyUpdateUi

object ReplyUpdateMapper {
    /**
     * Used whenever a caller omits the config, so those replies get the article comments display
     * rules.
     */
    private val defaultDisplayConfig = DisplayConfigUiModel.ARTICLE_COMMENTS

    fun map(
        replyUpdate: ReplyUpdate,
        displayConfig: DisplayConfigUiModel = defaultDisplayConfig,
    ): ReplyUpdateUi {
        return ReplyUpdateUi(
            shouldExpand = replyUpdate.shouldExpand,
            replies = replyUpdate.replies.map { BaseCommentMapper.map(it, displayConfig) },
        )
    }
}
