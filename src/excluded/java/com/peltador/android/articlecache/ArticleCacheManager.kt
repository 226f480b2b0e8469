package com.peltador.android.articlecache

import androidx.paging.PagingSource
import unnamed.ArticleCacheDao
import unnamed.CachedArticle

class ArticleCacheManager(
    private val articleDao: ArticleCacheDao,
) {

    suspend fun saveArticle(
        uri: String,
        url: String,
        urlBase: String,
        headline: String,
        imageUrl: String,
    ) {
        articleDao.fillMissingFields(uri, url, urlBase, headline, imageUrl)
    }

    suspend fun cacheArticle(article: CachedArticle) {
        articleDao.insert(article)
        // Runs after the insert so the new row counts toward the limit.
        evictIfNeeded()
    }

    suspend fun clearAll() {
        articleDao.deleteAll()
    }

    // Once the cache grows past MAX_ENTRIES, trim the oldest rows back down to TARGET_ENTRIES.
    suspend fun evictIfNeeded() {
        val total = articleDao.count()
        if (total > MAX_ENTRIES) {
            // Example: 2001 rows trims 201, leaving 1800; the 200-row gap means most inserts skip
            // trimming.
            articleDao.trimOldest(total - TARGET_ENTRIES)
        }
    }

    // Lookup order: by uri, then by full url, then by url without its query string.
    suspend fun findArticle(url: String): CachedArticle? {
        return articleDao.findByUri(url)
            ?: articleDao.getByUrl(url)
            ?: articleDao.findByUrlBase(url.substringBefore("?"))
    }

    suspend fun removeArticle(url: String): CachedArticle? {
        return articleDao.getByUrl(url)
    }

    suspend fun containsArticle(url: String): CachedArticle? {
        return articleDao.findByUrlBase(url)
    }

    suspend fun touchArticle(userId: String, viewedAt: Int): List<CachedArticle> {
        return articleDao.findSharedByUser(userId, viewedAt)
    }

    fun getPagingSource(userId: String): PagingSource<Int, CachedArticle> {
        return articleDao.sharedPagingSource(userId)
    }

    suspend fun saveArticleDetails(
        uri: String,
        url: String,
        urlBase: String,
        headline: String,
        kicker: String,
        savedAt: Long?,
        sectionName: String,
        lastModified: Long?,
        assetType: Int?,
        hasFullContent: Boolean?,
    ) {
        articleDao.updateShare(
            uri = uri,
            url = url,
            urlBase = urlBase,
            headline = headline,
            kicker = kicker,
            savedAt = savedAt ?: System.currentTimeMillis(),
            sectionName = sectionName,
            lastModified = lastModified,
            assetType = assetType,
            hasFullContent = hasFullContent,
        )
    }

    suspend fun updateSections(userId: String, shareCode: String, sections: List<String>) {
        // An empty list clears this user's share for the code rather than excluding nothing.
        if (sections.isEmpty()) {
            articleDao.clearShareForUser(userId, shareCode)
        } else {
            articleDao.clearSharesExcluding(userId, shareCode, sections)
        }
    }

    companion object {
        /**
         * Must stay above TARGET_ENTRIES so a trim brings the count back under the trigger.
         */
        private const val MAX_ENTRIES = 2000
        private const val TARGET_ENTRIES = 1800
    }
}
