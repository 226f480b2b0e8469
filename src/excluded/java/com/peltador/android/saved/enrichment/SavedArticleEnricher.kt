package com.peltador.android.saved.enrichment

import com.peltador.android.api.cms.Asset
import com.peltador.android.articlecache.ArticleCacheManager
import com.peltador.android.saved.SavedManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AssetFetcher
import unnamed.Logger
import unnamed.SavedArticle
import unnamed.SavedArticleRules

/**
 * Enriches saved articles that are missing metadata.
 *
 * Items are first looked up in the article cache; the remaining ones are
 * batch-fetched in a single call, then all changes are persisted in a single batch write.
 */
class SavedArticleEnricher(
    private val articleCacheManager: ArticleCacheManager,
    private val assetFetcher: AssetFetcher,
    private val savedManager: SavedManager,
) {
    /**
     * Batch-fetch metadata for the given items in a single call.
     * Items not found are returned unchanged.
     */
    private suspend fun batchFetchMetadata(
        list: List<SavedArticle>,
    ): List<SavedArticle> {
        val uris = list.map { it.uri }

        val assets = try {
            suspendCancellableCoroutine<List<Asset>> { cont ->
                val disposable = assetFetcher.fetchBatch(uris)
                    .subscribe(
                        { assets -> cont.resume(assets) },
                        { error ->
                            Logger.logError(
                                error,
                                "SavedArticleEnricher: batch fetch failed for %d items",
                                uris.size,
                            )
                            // A fetch error resumes with no assets, so every item comes back
                            // unchanged rather than failing the caller.
                            cont.resume(emptyList())
                        },
                    )
                // Disposes the Rx subscription when the caller is cancelled, so no late result is
                // delivered.
                cont.invokeOnCancellation { disposable.dispose() }
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not logged and swallowed as a fetch failure by
            // the generic catch below.
            throw e
        } catch (e: Exception) {
            Logger.logError(e, "SavedArticleEnricher: batch fetch exception")
            emptyList()
        }

        // With duplicate safeUri values, the last asset wins; items whose uri has no asset keep
        // their original values.
        val assetByUri = assets.associateBy { it.safeUri }

        return list.map { item ->
            val asset = assetByUri[item.uri] ?: return@map item
            // Only null fields are filled; values already on the item are never overwritten.
            item.copy(
                title = item.title ?: asset.displayTitle,
                imageUrl = item.imageUrl ?: asset.savedAndHistoryImageUrl(),
                youTabImageUrl = item.youTabImageUrl ?: asset.youTabImageUrl(),
                summary = item.summary ?: asset.summary,
                sectionName = item.sectionName ?: asset.sectionDisplayName,
                assetType = item.assetType ?: asset.assetType,
            )
        }
    }

    /**
     * Try to enrich items from the article cache.
     * Returns the items enriched from cache and the items still missing metadata.
     */
    private suspend fun enrichFromCache(list: List<SavedArticle>): Pair<List<SavedArticle>, List<SavedArticle>> {
        val enriched = mutableListOf<SavedArticle>()
        val stillMissing = mutableListOf<SavedArticle>()

        for (item in list) {
            // Lookup order is uri, then url, then url with the query stripped; a url without "?"
            // is passed whole.
            val cached = articleCacheManager.findByUri(item.uri)
                ?: articleCacheManager.findByUrl(item.url)
                ?: articleCacheManager.findByUrlWithoutQuery(item.url.substringBefore("?"))

            // A cached entry with an empty title counts as a miss and goes on to the batch fetch.
            if (cached != null && cached.title.isNotEmpty()) {
                enriched += item.copy(
                    title = item.title ?: cached.title,
                    imageUrl = item.imageUrl ?: cached.imageUrl,
                    youTabImageUrl = item.youTabImageUrl ?: cached.imageUrl,
                    summary = item.summary ?: cached.summary,
                    sectionName = item.sectionName ?: cached.sectionName,
                    assetType = item.assetType ?: cached.assetType,
                )
            } else {
                stillMissing += item
            }
        }

        return enriched to stillMissing
    }

    /**
     * Persist changes through the saved manager.
     * Only writes items that differ from their originals.
     */
    private suspend fun persistChanges(
        list: List<SavedArticle>,
        original: List<SavedArticle>,
    ) {
        // Matched by url; an item with no original counts as changed, and unchanged items are
        // skipped.
        val changed = list.filter { enriched ->
            original.find { it.url == enriched.url } != enriched
        }

        if (changed.isEmpty()) return

        try {
            savedManager.updateSavedArticles(changed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Persist failures are only logged; the enriched list is still returned.
            Logger.logError(e, "SavedArticleEnricher: persist failed for %d items", changed.size)
        }
    }

    // MARK: - Public API

    /**
     * Enriches the given items that need enrichment.
     * Returns the original list unchanged if no enrichment needed.
     *
     * Persists the enriched items that changed.
     */
    suspend fun enrichIfNeeded(list: List<SavedArticle>): List<SavedArticle> {
        val missingItems = list.filter { SavedArticleRules.needsEnrichment(it) }
        // Returns the same list instance, and nothing is persisted.
        if (missingItems.isEmpty()) return list

        // Tier 1: article cache
        val (cacheEnriched, stillMissing) = enrichFromCache(missingItems)

        // Tier 2: batch fetch for remaining items
        val networkEnriched = if (stillMissing.isNotEmpty()) {
            batchFetchMetadata(stillMissing)
        } else emptyList()

        val allEnriched = cacheEnriched + networkEnriched

        // Persist changed items
        persistChanges(allEnriched, missingItems)

        // Return full list with enriched items replacing originals
        val enrichedByUrl = allEnriched.associateBy { it.url }
        // Items are matched by url, so every entry sharing a url gets the same enriched copy.
        return list.map { item -> enrichedByUrl[item.url] ?: item }
    }
}
