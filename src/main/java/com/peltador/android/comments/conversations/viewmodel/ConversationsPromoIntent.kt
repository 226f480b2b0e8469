/*
 * User events from a conversations promo: impressions and title clicks carry only the tab, while a
 * full click carries comment and root ids, article data, tab and an optional index.
 */
package com.peltador.android.comments.conversations.viewmodel

import com.peltador.android.comments.conversations.model.ArticleData

sealed class ConversationsPromoIntent {
    data class PromoImpressed(
        val tab: String,
    ) : ConversationsPromoIntent()

    data class PromoTitleClicked(
        val tab: String,
    ) : ConversationsPromoIntent()

    data class PromoClicked(
        val commentId: Long,
        val rootCommentId: Long,
        val articleData: ArticleData,
        val tab: String,
        val index: Int?,
    ) : ConversationsPromoIntent()
}
