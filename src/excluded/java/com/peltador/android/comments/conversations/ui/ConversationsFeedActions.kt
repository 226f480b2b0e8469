package com.peltador.android.comments.conversations.ui

import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import unnamed.CommentActionCallback

/**
 * Data class equality compares the function-typed fields by identity, so instances built from
 * freshly created capturing lambdas compare unequal even when they behave the same.
 */
data class ConversationsFeedActions(
    val onArticleHeaderClicked: (Long, ArticleData) -> Unit,
    val footerActions: (ConversationItemFooterActions) -> Unit,
    val onShare: CommentActionCallback,
    val onOpenPanelTracked: CommentActionCallback,
    val onExpandTracked: (Long, Long) -> Unit,
    val onBlockImpression: CommentActionCallback,
    val onRecommend: CommentActionCallback,
    val onFlag: (Long, String) -> Unit,
    val onReply: (ConversationsCommentUiData) -> Unit,
    val onExpandThread: (ConversationsCommentUiData, Long) -> Unit,
)
