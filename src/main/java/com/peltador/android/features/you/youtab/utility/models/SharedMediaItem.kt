package com.peltador.android.features.you.youtab.utility.models

import java.time.Instant

/**
 * One row of the articles-you-shared list: the article and when it was shared, either as a gift
 * (with its code, views and expiry) or as a standard share (by copied link or the share sheet).
 */
sealed class SharedMediaItem {
    abstract val uri: String
    abstract val url: String
    abstract val headline: String
    abstract val imageUrl: String?
    abstract val sharedAt: Instant

    data class Gift(
        override val uri: String,
        override val url: String,
        override val headline: String,
        override val imageUrl: String?,
        override val sharedAt: Instant,
        val views: Int,
        val isExpired: Boolean,
        val expiresAt: Instant,
        val shareCode: String,
    ) : SharedMediaItem()

    data class StandardShare(
        override val uri: String,
        override val url: String,
        override val headline: String,
        override val imageUrl: String?,
        override val sharedAt: Instant,
        val method: ShareMethod,
    ) : SharedMediaItem()
}
