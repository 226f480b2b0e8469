/*
 * Wraps one ArticleCacheDao and forwards each call to it, adding a few decisions of its own.
 * Inserts are followed by a size check that trims rows once the count passes 2000. Lookups fall
 * back through three queries, share saves default a missing timestamp to now, and section updates
 * pick between two clear calls. No state is kept beyond the DAO, and every method except
 * getPagingSource suspends.
 */
package com.peltador.android.articlecache

import androidx.paging.PagingSource
import unnamed.ArticleCacheDao
import unnamed.CachedArticle

class ArticleCacheManager(
    private val articleDao: ArticleCacheDao,
) {

    suspend fun saveArticle(
        cachedArticleUrl: String,
        resolvedArticleUrl: String,
        resolvedArticleUrlBase: String,
        resolvedHeadline: String,
        resolvedImageUrl: String?,
    ) {
        articleDao.fillMissingFields(cachedArticleUrl, resolvedArticleUrl, resolvedArticleUrlBase, resolvedHeadline, resolvedImageUrl)
    }

    suspend fun cacheArticle(article: CachedArticle) {
        articleDao.insert(article)
        // Runs after the insert, so the count already includes the new row.
        evictIfNeeded()
    }

    suspend fun clearAll() {
        articleDao.deleteAll()
    }

    // Once the cache grows past MAX_ENTRIES, trim the oldest rows back down to TARGET_ENTRIES.
    suspend fun evictIfNeeded() {
        val total = articleDao.count()
        if (total > MAX_ENTRIES) {
            // The amount passed is total minus 1800: for example, 2001 rows gives trimOldest(201).
            articleDao.trimOldest(total - TARGET_ENTRIES)
        }
    }

    // Lookup order: by uri, then by full url, then by url without its query string.
    suspend fun findArticle(url: String): CachedArticle? {
        // The last step keeps only the text before the first '?', so "a/b?x=1" becomes "a/b", and
        // a url without '?' is passed whole.
        return articleDao.findByUri(url)
            ?: articleDao.getByUrl(url)
            ?: articleDao.findByUrlBase(url.substringBefore("?"))
    }

    suspend fun removeArticle(url: String): CachedArticle? {
        return articleDao.getByUrl(url)
    }

    suspend fun containsArticle(url: String): CachedArticle? {
        // Matches the url as given against the base column, with no query stripping.
        return articleDao.findByUrlBase(url)
    }

    suspend fun touchArticle(userId: String, viewedAt: Int): List<CachedArticle> {
        return articleDao.findSharedByUser(userId, viewedAt)
    }

    fun getPagingSource(userId: String): PagingSource<Int, CachedArticle> {
        return articleDao.sharedPagingSource(userId)
    }

    suspend fun saveArticleDetails(
        cachedArticleUrl: String,
        userId: String,
        sharedSource: String,
        sharedByTargetPackage: String?,
        sharedSourceLabel: String?,
        sharedAt: Long?,
        shareCode: String?,
        shareExpiresAt: Long?,
        shareViews: Int?,
        shareIsExpired: Boolean?,
    ) {
        articleDao.updateShare(
            uri = cachedArticleUrl,
            sharedByUserId = userId,
            sharedByMethod = sharedSource,
            sharedByTargetPackage = sharedByTargetPackage,
            sharedByTargetLabel = sharedSourceLabel,
            sharedByAt = sharedAt ?: System.currentTimeMillis(),
            shareCode = shareCode,
            shareExpiresAt = shareExpiresAt,
            shareViews = shareViews,
            shareIsExpired = shareIsExpired,
        )
    }

    suspend fun updateSections(userId: String, shareCode: String, sections: List<String>) {
        // An empty list clears this user's share for the code; otherwise the sections are passed
        // on to clearSharesExcluding.
        if (sections.isEmpty()) {
            articleDao.clearShareForUser(userId, shareCode)
        } else {
            articleDao.clearSharesExcluding(userId, shareCode, sections)
        }
    }

    companion object {
        private const val MAX_ENTRIES = 2000
        /**
         * The 200-row gap below MAX_ENTRIES means a trim is not triggered again by the next
         * insert.
         */
        private const val TARGET_ENTRIES = 1800
    }
}
