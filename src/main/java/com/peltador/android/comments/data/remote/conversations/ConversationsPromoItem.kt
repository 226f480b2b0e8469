/*
 * One promo entry: root comment id, work headline and thread authors.
 */
package com.peltador.android.comments.data.remote.conversations

data class ConversationsPromoItem(
    val id: String,
    val headline: String,
    val authors: List<PromoAuthor>
)
