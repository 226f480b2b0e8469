package com.peltador.android.share

/**
 * [SharedArticleManager.recordShare] under the names the shared-articles list passes: a share's
 * window (start and end in epoch milliseconds), its code and views, and whether it expired.
 */
suspend fun SharedArticleManager.recordShare(
    uri: String,
    url: String,
    headline: String?,
    imageUrl: String?,
    shareMethod: String,
    targetAppPackage: String?,
    targetAppLabel: String?,
    startShareTimeMillis: Long?,
    sharedById: String?,
    endShareTimeMillis: Long?,
    numViews: Int?,
    isExpired: Boolean?,
) = recordShare(
    uri, url, headline, imageUrl, shareMethod, targetAppPackage, targetAppLabel,
    sharedAt = startShareTimeMillis,
    shareCode = sharedById,
    shareExpiresAt = endShareTimeMillis,
    shareViews = numViews,
    shareIsExpired = isExpired,
)
