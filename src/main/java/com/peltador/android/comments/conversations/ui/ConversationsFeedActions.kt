/*
 * Groups every callback a conversations feed can fire (header clicks, footer actions, sharing,
 * tracking, recommending, flagging, replying and thread expansion) into one value.
 */
package com.peltador.android.comments.conversations.ui

import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData
import com.peltador.android.comments.conversations.analytics.CommentPanelPathway

/**
 * All footer clicks go through the single footerActions callback, so a new footer action is added
 * as a ConversationItemFooterActions subclass rather than a new parameter here.
 */
data class ConversationsFeedActions(
    val onArticleHeaderClicked: (Long, ArticleData) -> Unit,
    val footerActions: (ConversationItemFooterActions) -> Unit,
    val onShare: (ArticleData, ConversationsCommentUiData, Long?) -> Unit,
    val onOpenPanelTracked: (Long, Long?, CommentPanelPathway) -> Unit,
    val onExpandTracked: (Long, Long) -> Unit,
    val onBlockImpression: (Long, Long?, ArticleData) -> Unit,
    val onRecommend: (Long, Long?, Boolean) -> Unit,
    val onFlag: (Long, String) -> Unit,
    val onReply: (ConversationsCommentUiData) -> Unit,
    val onExpandThread: (ConversationsCommentUiData, Long) -> Unit,
)
