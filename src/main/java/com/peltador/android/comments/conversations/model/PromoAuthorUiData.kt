/*
 * Display data for one promo author; the avatar URL may be absent.
 */
package com.peltador.android.comments.conversations.model

data class PromoAuthorUiData(
    val name: String,
    val avatarUrl: String?,
    val isReporter: Boolean,
)
