/*
 * Builds the story items for a headlines widget from the home program's asset list. getHeadlines
 * reads the home program config for a GraphQL id, fetches the home data, takes an oversized slice
 * of its assets and passes it to resolveHeadlines. resolveHeadlines retrieves each asset in
 * parallel through retrieveHeadlineInput and retries the misses once. The resolved inputs are
 * mapped to story items, kept only when their navigation target validates, and cut to the
 * requested limit. Every error other than cancellation ends as a failed Result, and empty outcomes
 * are logged with the count from each stage.
 */
package com.peltador.android.widget.data.source

import com.peltador.android.api.cms.ProgramConfigProvider
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.features.home.data.HomeDataFetcher
import com.peltador.android.widget.domain.WidgetNavigationTargetValidator
import com.peltador.android.widget.domain.model.WidgetHeadlineInput
import com.peltador.android.widget.domain.model.WidgetStoryItem
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import unnamed.AssetImages
import unnamed.CacheOptions
import unnamed.Logger
import unnamed.OneWebViewAsset as WebViewAsset

class WidgetHeadlinesSource(
    private val programConfigProvider: ProgramConfigProvider,
    private val homeDataFetcher: HomeDataFetcher,
    private val assetRetriever: AssetRetriever,
) {
    /**
     * Returns up to [limit] valid headlines resolved from the home program's one-web-view assets.
     */
    suspend fun getHeadlines(limit: Int): Result<List<WidgetStoryItem>> =
        runCatching {
            val meta = programConfigProvider.homeProgramMeta()
            // A null id makes !! throw, which runCatching turns into a failed Result.
            val graphqlId = meta.oneWebViewGraphQLId!!
            val home = homeDataFetcher.fetch(graphqlId)
            val assets = home.assets
            if (assets.isEmpty()) {
                Logger.logWarn("WidgetHeadlines", "outcome=empty_no_assets graphqlId=$graphqlId")
                return@runCatching emptyList()
            }
            // Five times the limit is taken so that assets dropped while resolving, mapping or
            // validating still leave enough to fill the limit; with limit 3, up to 15 assets are
            // tried. coerceAtLeast keeps the count at least limit when the multiplication
            // overflows to a negative number.
            val candidates =
                assets
                    .take((limit * HEADLINE_CANDIDATE_MULTIPLIER).coerceAtLeast(limit))
            val resolved = resolveHeadlines(candidates)
            val mapped = OneWebViewToHeadlinesMapper.map(resolved)
            val valid =
                mapped.filter {
                    WidgetNavigationTargetValidator.isValidStoryTarget(
                        it.assetUri,
                        it.assetUrl,
                    )
                }
            // The cut comes after filtering so that invalid items do not use up slots in the
            // result.
            val out = valid.take(limit)
            if (out.isEmpty()) {
                // Names the first stage that emptied the list: no asset resolved, or items were
                // mapped but none passed validation. The fallback covers any other case, for
                // example resolved inputs that map to no items.
                val outcome =
                    when {
                        resolved.isEmpty() -> "empty_unresolvable"
                        mapped.isNotEmpty() && valid.isEmpty() -> "empty_filtered"
                        else -> "empty_after_take"
                    }
                Logger.logWarn(
                    "WidgetHeadlines",
                    buildString {
                        append("outcome=")
                        append(outcome)
                        append(" candidates=")
                        append(candidates.size)
                        append(" resolved=")
                        append(resolved.size)
                        append(" mapped=")
                        append(mapped.size)
                        append(" valid=")
                        append(valid.size)
                        append(" limit=")
                        append(limit)
                        append(" ")
                    },
                )
            }
            out
        }.onFailure {
            // Cancellation is rethrown; other exceptions are logged and then returned as a failed Result rather than thrown.
            if (it is CancellationException) throw it
            Logger.logVerboseMessage("WidgetHeadlines", "outcome=failure", it)
        }

    /**
     * Resolves the assets concurrently, retrying the unresolved ones after a short delay,
     * and returns the resolved inputs in the original order.
     */
    private suspend fun resolveHeadlines(assets: List<WebViewAsset>): List<WidgetHeadlineInput> =
        coroutineScope {
            if (assets.isEmpty()) return@coroutineScope emptyList()
            // Results are stored by their position in assets, so the returned list keeps the input
            // order whichever async finishes first or whichever pass resolved it.
            val resolvedByIndex = arrayOfNulls<WidgetHeadlineInput>(assets.size)
            var pending = assets.indices.toList()
            // With two passes, the first runs at once on every index. The second runs 200 ms later
            // and only on the indices that came back null; indices still null after it are dropped
            // by filterNotNull.
            repeat(HEADLINE_ASSET_MAX_PASSES) { attempt ->
                if (pending.isEmpty()) return@repeat
                if (attempt > 0) {
                    delay(HEADLINE_ASSET_RETRY_DELAY_MS)
                }
                val results =
                    pending.map { index ->
                        async {
                            // The index is paired with the result because awaitAll returns results
                            // in the order of pending, not of assets.
                            index to retrieveHeadlineInput(assets[index])
                        }
                    }.awaitAll()
                val nextPending = mutableListOf<Int>()
                results.forEach { (index, resolved) ->
                    if (resolved != null) {
                        resolvedByIndex[index] = resolved
                    } else {
                        nextPending.add(index)
                    }
                }
                // Only the misses of this pass carry over, so an asset resolved once is never
                // fetched again.
                pending = nextPending
            }
            resolvedByIndex.filterNotNull()
        }

    private suspend fun retrieveHeadlineInput(asset: WebViewAsset): WidgetHeadlineInput? {
        val assetResolved =
            runCatching {
                // Prefers the hybrid modification time and falls back to lastModified when it is
                // null.
                val modifiedAt = asset.hybridLastModified ?: asset.lastModified
                // Any exception from the retrieval becomes null, which puts the asset into the
                // retry pass. Each call caches under the widget source with an expiry one day from
                // the time of this request.
                assetRetriever.retrieve(
                    request = AssetRequest.AssetRequestBuilder(asset.uri),
                    lastModified = modifiedAt,
                    cacheOptions =
                        arrayOf(
                            CacheOptions(
                                cacheSource = WIDGET_HEADLINES_CACHE_SOURCE,
                                expiry = Instant.now().plus(1, ChronoUnit.DAYS),
                            ),
                        ),
                )
            }.getOrNull()
        val headlineAsset = assetResolved ?: return null
        // Assets without a non-blank image URL are dropped; the asset URL is optional and becomes
        // null when blank. The headline is the asset's title.
        val imageUrl =
            AssetImages.imageUrl(headlineAsset)
                ?.takeIf { it.isNotBlank() }
                ?: return null
        val assetUrl = headlineAsset.urlOrEmpty.takeIf { it.isNotBlank() }
        return WidgetHeadlineInput(
            uri = asset.uri,
            headline = headlineAsset.displayTitle,
            assetUrl = assetUrl,
        )
    }
}

/**
 * Counts the first attempt, so one retry is made.
 */
private const val HEADLINE_ASSET_MAX_PASSES = 2

private const val HEADLINE_ASSET_RETRY_DELAY_MS = 200L

private const val HEADLINE_CANDIDATE_MULTIPLIER = 5

private const val LOG_TAG = "WidgetHeadlines"

/**
 * Passed as cacheSource on each retrieval in retrieveHeadlineInput.
 */
private const val WIDGET_HEADLINES_CACHE_SOURCE = "widget_headlines"
