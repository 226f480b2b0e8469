/*
 * One-shot promo outcomes: open the feed under a key, optionally at a comment and root, open an
 * article's comments at a comment, or fail.
 */
package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.model.ArticleData

sealed interface ConversationsPromoEffect {
    data class OpenConversationsFeed(
        val feedKey: String,
        val commentId: Long?,
        val rootCommentId: Long?,
    ) : ConversationsPromoEffect

    data class OpenArticleWithComments(
        val articleData: ArticleData,
        val commentId: Long,
    ) : ConversationsPromoEffect

    data object Error : ConversationsPromoEffect
}
