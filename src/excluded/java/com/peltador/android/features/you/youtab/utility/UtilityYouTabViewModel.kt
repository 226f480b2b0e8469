package com.peltador.android.features.you.youtab.utility

import com.peltador.android.coroutinesutils.FetchState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SharedWithYouItem
import unnamed.logInfoWithArgs

/**
 * Any exception from any of the up-to-20 shares discards the whole list and yields an empty one,
 * so a single bad item hides every share.
 */
private suspend fun UtilityYouTabViewModel.loadSharedWithYouArticles(): List<SharedWithYouItem> =
    try {
        sharedWithYouTracker
            .getRecentShares(20)
            .map { item ->
                val uri = item.uri
                // A share is used as-is only with a non-empty title and a uri; anything less is
                // filled from cache or network.
                val hasFullData = !item.title.isNullOrEmpty() && uri != null

                when {
                    hasFullData -> {
                        SharedWithYouItem(
                            uri = uri,
                            url = item.url,
                            title = item.title,
                            thumbnailUrl = item.thumbnailUrl,
                            sharedBy = item.sharedBy,
                            headline = item.headline,
                            sharedAt = item.sharedAt
                        )
                    }

                    else -> {
                        // Drops the query string, e.g. "a/b.html?src=x" becomes "a/b.html".
                        val articleUrl = item.url.substringBefore("?")
                        // Look up the cache by the query-less URL first, then by the full URL
                        val cachedArticle = articleCacheManager.containsArticle(articleUrl)
                            ?: articleCacheManager.getCachedArticle(item.url)
                        // An empty cached title counts as missing, so the item falls through to
                        // the metadata branches instead of showing a blank title.
                        val cachedTitle = cachedArticle?.title?.takeIf { it.isNotEmpty() }

                        when {
                            // A cache hit wins even when the share has its own uri, and the cached
                            // uri replaces it.
                            cachedArticle != null && cachedTitle != null -> {
                                SharedWithYouItem(
                                    uri = cachedArticle.uri,
                                    url = item.url,
                                    title = cachedTitle,
                                    thumbnailUrl = cachedArticle.imageUrl ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }

                            uri != null -> {
                                val articleMeta = fetchArticleMetadata(uri)

                                SharedWithYouItem(
                                    uri = uri,
                                    url = item.url,
                                    title = articleMeta?.title ?: item.url,
                                    thumbnailUrl = articleMeta?.youTabImageUrl() ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }

                            else -> {
                                val resolvedUri = urlToUriResolver.resolve(item.url)?.uri
                                val articleMeta = if (resolvedUri != null) {
                                    fetchArticleMetadata(resolvedUri)
                                } else {
                                    null
                                }

                                // The uri is never null: metadata's safeUri, then the resolved
                                // uri, then the raw url.
                                SharedWithYouItem(
                                    uri = articleMeta?.safeUri
                                        ?: resolvedUri
                                        ?: item.url,
                                    url = item.url,
                                    title = articleMeta?.title ?: item.url,
                                    thumbnailUrl = articleMeta?.youTabImageUrl() ?: item.thumbnailUrl,
                                    sharedBy = item.sharedBy,
                                    headline = item.headline,
                                    sharedAt = item.sharedAt
                                )
                            }
                        }
                    }
                }
            }
    } catch (e: Exception) {
        logInfoWithArgs(e, "Error loading shared with you articles")
        emptyList()
    }

/**
 * The failure is logged and emitted as an Error value, not rethrown, so the flow keeps running.
 */
private suspend fun <T> FlowCollector<FetchState<T>>.emitQueueError(e: Throwable) {
    logInfoWithArgs(e, "[UtilityYouTabViewModel] queue: FAILED")
    emit(FetchState.Error(throwable = e))
}
