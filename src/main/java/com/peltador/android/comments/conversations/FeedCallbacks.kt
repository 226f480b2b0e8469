/*
 * Holds five feed callbacks in one value: going back, opening an article or an article at a Long
 * comment, opening feedback by string, and sharing a comment.
 */
package com.peltador.android.comments.conversations

import com.peltador.android.comments.conversations.model.ArticleData
import com.peltador.android.comments.conversations.model.ConversationsCommentUiData

data class FeedCallbacks(
    val onBack: () -> Unit,
    val onOpenArticle: (ArticleData) -> Unit,
    val onOpenArticleAtComment: (ArticleData, Long) -> Unit,
    val onOpenFeedback: (String) -> Unit,
    val onShare: (ArticleData, ConversationsCommentUiData, Long?) -> Unit,
)
