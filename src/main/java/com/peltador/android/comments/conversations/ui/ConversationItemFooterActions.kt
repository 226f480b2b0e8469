/*
 * Sealed set of footer click actions for a conversation item, each carrying the ArticleData of the
 * comment's article.
 */
package com.peltador.android.comments.conversations.ui

import com.peltador.android.comments.conversations.model.ArticleData

sealed class ConversationItemFooterActions {
    /**
     * Identifies a single comment thread by comment id and depth.
     */
    data class OpenCommentThread(val commentId: Long, val depth: Int, val articleData: ArticleData) :
        ConversationItemFooterActions()

    data class OpenCommentScreen(val articleData: ArticleData) : ConversationItemFooterActions()
}
