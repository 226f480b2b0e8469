/*
 * Keeps a local cache of the articles the anonymous user has shared, and serves it as a paged
 * stream or as a list of recent entries. Gift results and standard share results are each turned
 * into recordShare calls. recordShare either creates a CachedArticle or updates the share fields
 * and resolved link data of an existing one. Order matters: hydrateStandardShares skips any cached
 * article whose method is "Gift", so gift data survives only if hydrateGiftShares runs first.
 * Every read and write uses the single "anonymous" user id.
 */
package com.peltador.android.share

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.peltador.android.articlecache.ArticleCacheManager
import java.time.OffsetDateTime
import unnamed.CachedArticle
import unnamed.GiftsResult
import unnamed.Logger
import unnamed.SharedArticleEntry
import unnamed.ShareState as SharesResult

class SharedArticleManager(private val articleCacheManager: ArticleCacheManager) {

    /**
     * The factory lambda builds a new paging source each time it is called, as Paging needs a
     * fresh source after each invalidation. Placeholders are off, so only loaded items appear.
     */
    fun createPager(pageSize: Int): Pager<Int, CachedArticle> {
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false),
            pagingSourceFactory = { articleCacheManager.getPagingSource(ANONYMOUS_USER_ID) },
        )
    }

    companion object {
        private const val ANONYMOUS_USER_ID = "anonymous"
    }

    /**
     * Converts each cached article returned by touchArticle for this page size into an entry
     * through toShare.
     */
    suspend fun getRecentShares(pageSize: Int): List<SharedArticleEntry> {
        return articleCacheManager
            .touchArticle(ANONYMOUS_USER_ID, pageSize)
            .map { it.toShare() }
    }

    /**
     * A gift is dropped when either date fails to parse, so no partial record is written. For
     * example, a gift with a valid creation date but an unparseable expiry date is not recorded at
     * all.
     */
    suspend fun hydrateGiftShares(gifts: List<GiftsResult.Data.Gift>) {
        for (gift in gifts) {
            val createdAt = parseShareDate(gift.shareCreationDate)
            if (createdAt == null) {
                continue
            }

            val expiresAt = parseShareDate(gift.shareExpirationDate)
            if (expiresAt == null) {
                continue
            }

            recordShare(
                uri = gift.uri,
                url = gift.url,
                headline = gift.headline,
                imageUrl = gift.imageUrl,
                shareMethod = "Gift",
                targetAppPackage = null,
                targetAppLabel = null,
                sharedAt = createdAt,
                shareCode = gift.shareCode,
                shareExpiresAt = expiresAt,
                shareViews = gift.shareViews,
                shareIsExpired = gift.isExpired,
            )
        }
    }

    suspend fun hydrateStandardShares(shares: List<SharesResult.SharesData.ShareItem>) {
        for (item in shares) {
            // assetUri only has to be non-empty, while url and headline must also hold
            // non-whitespace text, so a whitespace-only assetUri still passes.
            if (item.assetUri.isNullOrEmpty() || item.url.isNullOrBlank() || item.headline.isNullOrBlank()) {
                continue
            }

            val assetUri = item.assetUri
            val cachedArticle = articleCacheManager.findArticle(assetUri)
            // Articles already recorded as gift shares keep their gift data.
            if (cachedArticle?.sharedByMethod == "Gift") {
                continue
            }

            // Uses the platform name as the method and converts shareTime to epoch milliseconds.
            // No code, expiry, views or expired flag is passed, so those arguments stay null.
            recordShare(
                uri = item.assetUri,
                url = item.url,
                headline = item.headline,
                imageUrl = item.imageUrl,
                shareMethod = item.platform.name,
                targetAppPackage = null,
                targetAppLabel = null,
                sharedAt = item.shareTime.toEpochMilli(),
            )
        }
    }

    /**
     * Sends the share code of every gift, in list order, as the sections stored under share code
     * "Gift".
     */
    suspend fun saveGiftShares(gifts: List<GiftsResult.Data.Gift>) {
        articleCacheManager.updateSections(
            userId = ANONYMOUS_USER_ID,
            shareCode = "Gift",
            sections = gifts.map { it.shareCode },
        )
    }

    suspend fun recordShare(
        uri: String,
        url: String,
        headline: String?,
        imageUrl: String?,
        shareMethod: String,
        targetAppPackage: String?,
        targetAppLabel: String?,
        sharedAt: Long? = null,
        shareCode: String? = null,
        shareExpiresAt: Long? = null,
        shareViews: Int? = null,
        shareIsExpired: Boolean? = null,
    ) {
        // The label is preferred over the package for the log line only. When both are null, the
        // log shows "unknown".
        val targetAppDescription = targetAppLabel ?: targetAppPackage ?: "unknown"
        Logger.logDebug(
            "Recording share: uri=%s, targetApp=%s, method=%s",
            uri,
            targetAppDescription,
            shareMethod,
        )

        // The lookup by uri decides between creating and updating. On create, a null headline is
        // stored as "" and a null sharedAt becomes the current time. urlBase keeps the text before
        // the first "?", so "a/b?x=1" gives "a/b", and a url with no "?" is kept whole.
        val cached = articleCacheManager.findArticle(uri)
        if (cached == null) {
            articleCacheManager.cacheArticle(
                CachedArticle(
                    uri = uri,
                    url = url,
                    urlBase = url.substringBefore("?"),
                    headline = headline ?: "",
                    imageUrl = imageUrl,
                    sharedByUserId = ANONYMOUS_USER_ID,
                    sharedByMethod = shareMethod,
                    sharedByTargetPackage = targetAppPackage,
                    sharedByTargetLabel = targetAppLabel,
                    sharedByAt = sharedAt ?: System.currentTimeMillis(),
                    shareCode = shareCode,
                    shareExpiresAt = shareExpiresAt,
                    shareViews = shareViews,
                    shareIsExpired = shareIsExpired,
                ),
            )
        } else {
            // Unlike the create path, sharedAt is passed through here even when it is null.
            articleCacheManager.saveArticleDetails(
                cachedArticleUrl = cached.uri,
                userId = ANONYMOUS_USER_ID,
                sharedSource = shareMethod,
                sharedByTargetPackage = targetAppPackage,
                sharedSourceLabel = targetAppLabel,
                sharedAt = sharedAt,
                shareCode = shareCode,
                shareExpiresAt = shareExpiresAt,
                shareViews = shareViews,
                shareIsExpired = shareIsExpired,
            )

            articleCacheManager.saveArticle(
                cachedArticleUrl = cached.uri,
                resolvedArticleUrl = url,
                resolvedArticleUrlBase = url.substringBefore("?"),
                resolvedHeadline = headline ?: "",
                resolvedImageUrl = imageUrl,
            )
        }
    }

    /**
     * An empty headline becomes a null title, which reverses the null-to-"" step in recordShare. A
     * missing method defaults to "NATIVE_SHARE" and a missing time to 0.
     */
    fun CachedArticle.toShare(): SharedArticleEntry {
        return SharedArticleEntry(
            uri = uri,
            url = url,
            title = headline.ifEmpty { null },
            thumbnailUrl = imageUrl,
            shareMethod = sharedByMethod ?: "NATIVE_SHARE",
            targetAppPackage = sharedByTargetPackage,
            targetAppLabel = sharedByTargetLabel,
            sharedAt = sharedByAt ?: 0L,
            shareCode = shareCode,
            shareExpiresAt = shareExpiresAt,
            shareViews = shareViews,
            shareIsExpired = shareIsExpired,
        )
    }

    /**
     * Parses an ISO-8601 timestamp that includes an offset, so a value without one fails. Any
     * exception is logged and turned into null, and callers skip the item on null.
     */
    fun parseShareDate(value: String): Long? {
        return try {
            OffsetDateTime.parse(value).toInstant().toEpochMilli()
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "Failed to parse share date: $value")
            null
        }
    }
}
