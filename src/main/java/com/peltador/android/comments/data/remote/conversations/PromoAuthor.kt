/*
 * Promo author; name is empty when absent, avatarUrl may be null.
 */
package com.peltador.android.comments.data.remote.conversations

data class PromoAuthor(
    val name: String,
    val avatarUrl: String?,
    val isReporter: Boolean
)
