/*
 * Display data for one conversations promo, with its headline and author list.
 */
package com.peltador.android.comments.conversations.model

data class ConversationsPromoUiData(
    val id: String,
    val headline: String,
    val authors: List<PromoAuthorUiData>
)
