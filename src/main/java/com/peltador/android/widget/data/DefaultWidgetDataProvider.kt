/*
 * Builds widget content: a top row, one or two top stories, and for large widgets a game and an
 * audio shortcut. getContent first peeks the headline disk cache and loads headlines through the
 * cache in up to three attempts. It then peeks the disk again, resolves the shortcuts, and fills
 * missing stories from the disk copy and from direct fetches, waiting between retries. Each cache
 * flow is collected to its end and reduced to the last value it carried, which the private load
 * wrappers at the bottom pair with a time. Failures become empty lists or null step by step, while
 * the helpers rethrow coroutine cancellation.
 */
package com.peltador.android.widget.data

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.mapData
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import android.content.Context
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.widget.data.source.WidgetGameSource
import com.peltador.android.widget.data.source.WidgetHeadlinesSource
import com.peltador.android.widget.data.source.WidgetPodcastSource
import com.peltador.android.widget.domain.WidgetConfigStore
import com.peltador.android.widget.domain.WidgetDataProvider
import com.peltador.android.widget.domain.WidgetFeatureAvailability
import com.peltador.android.widget.domain.cache.WidgetGameShortcutsCache
import com.peltador.android.widget.domain.cache.WidgetHeadlinesCache
import com.peltador.android.widget.domain.cache.WidgetPodcastShortcutsCache
import com.peltador.android.widget.domain.model.WidgetContent
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import com.peltador.android.widget.domain.model.WidgetStoryItem
import com.peltador.android.widget.domain.model.WidgetTopRow
import com.peltador.android.widget.worker.WidgetWorker
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import unnamed.Logger
import unnamed.NullLogger
import unnamed.Span
import kotlinx.coroutines.flow.map

private const val AUDIO_DIRECT_FETCH_TIMEOUT_MS = 4_000L

private const val COLD_HEADLINE_SECOND_PASS_DELAY_MS = 1_200L

private const val COLD_HEADLINE_DIRECT_RETRY_DELAY_MS = 600L

/**
 * Collects the whole flow and returns the data of the last LoadingInBackground, Success or
 * FetchingError state; Error and Empty leave the earlier value in place. Example:
 * LoadingInBackground(cached) followed by Error returns cached. It returns only when the flow
 * completes. A later state carrying null data resets the result to null.
 */
suspend fun <T : Any> Flow<FetchState<T>>.collectCachedPayloadOrTimeout(): T? {
    var latest: T? = null
    collect { fetchState ->
        when (fetchState) {
            is FetchState.LoadingInBackground -> {
                latest = fetchState.data
            }

            is FetchState.Success -> {
                latest = fetchState.data
            }

            is FetchState.FetchingError -> {
                latest = fetchState.data
            }

            is FetchState.Error -> Unit
            is FetchState.Empty -> Unit
        }
    }
    return latest
}

/**
 * Returns default on any failure but rethrows CancellationException, so coroutine cancellation,
 * timeouts included, still propagates.
 */
private suspend fun <T> runOrDefaultUnlessCancelled(
    default: T,
    block: suspend () -> T,
): T {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        default
    }
}

/**
 * Same rule for a block that does not suspend.
 */
private fun <T> runOrDefaultUnlessCancelledSync(
    default: T,
    block: () -> T,
): T {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        default
    }
}

/**
 * Same rule again, with null as the result of any failure other than cancellation.
 */
private suspend fun <T> runOrNullUnlessCancelled(block: suspend () -> T?): T? {
    return try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (_: Throwable) {
        null
    }
}

class DefaultWidgetDataProvider(
        private val context: Context,
        private val configStore: WidgetConfigStore,
        private val widgetHeadlines: WidgetHeadlinesCache,
        private val widgetGameShortcuts: WidgetGameShortcutsCache,
        private val widgetPodcastShortcuts: WidgetPodcastShortcutsCache,
        private val timeStampUtil: TimeStampUtil,
        private val gameShortcutDetailsResolver: WidgetGameShortcutDetailsResolver,
        private val widgetFeatureAvailability: WidgetFeatureAvailability,
        private val gameSource: WidgetGameSource,
        val podcastSource: WidgetPodcastSource,
        private val headlinesSource: WidgetHeadlinesSource,
) : WidgetDataProvider {

    /**
     * Combines the app label from the package manager with the time formatted by timeStampUtil;
     * getContent passes the time attached to the loaded headlines.
     */
    private fun buildTopRow(lastUpdated: Instant = Instant.now()) =
            WidgetTopRow(
                    appNameOrNull = context.applicationInfo.loadLabel(context.packageManager).toString(),
                    lastUpdatedIsoOrLabel = timeStampUtil.formatLastUpdated(lastUpdated),
            )

    /** Schedules a headline retry after a timeout only when the widget feature is enabled. */
    private fun enqueueHeadlineTimeoutRetryIfFeatureOn() {
        // Only IllegalStateException is caught; any other exception from the feature check or the
        // enqueue reaches getContent.
        try {
            if (widgetFeatureAvailability.isEnabled()) {
                WidgetWorker.enqueueAfterHeadlineTimeout(context)
            }
        } catch (e: IllegalStateException) {
            // WorkManager not initialized.
            Logger.logWarn("DefaultWidgetDataProvider", "Skipping headline retry enqueue: WorkManager not ready", e)
        }
    }

    /**
     * A failed Result is logged and a thrown exception is swallowed, and both give an empty list;
     * cancellation is rethrown.
     */
    private suspend fun fetchHeadlinesDirectOrEmpty(limit: Int): List<WidgetStoryItem> =
            runOrNullUnlessCancelled {
                headlinesSource.getHeadlines(limit)
                        .getOrElse {
                            Logger.logVerboseMessage("DefaultWidgetDataProvider", "direct getHeadlines failed", it)
                            emptyList()
                        }
            } ?: emptyList()

    /**
     * Small widgets show one story, medium and large two. The when has no else, so a new request
     * type needs a branch here.
     */
    private fun headlineLimitFor(request: WidgetContentRequest) =
            when (request) {
                WidgetContentRequest.Small -> 1
                WidgetContentRequest.Medium -> 2
                is WidgetContentRequest.Large -> 2
            }

    /**
     * Game and audio shortcut config of a large widget joined into [WidgetContent.largeShortcutSelectionKey],
     * so a config change alters the widget content.
     */
    private fun largeShortcutSelectionKey(request: WidgetContentRequest): String {
        // Non-large requests, and large requests without an id, get an empty key.
        if (request !is WidgetContentRequest.Large) return ""
        val appWidgetId = request.appWidgetId ?: return ""
        // Example: "random" and "most_recent" give "random", NUL, "most_recent". The NUL separator
        // keeps ("ab","c") and ("a","bc") apart as long as neither key contains NUL.
        return listOf(
                configStore.getGameShortcut(appWidgetId),
                configStore.getAudioShortcut(appWidgetId),
        ).joinToString(separator = "\u0000")
    }

    /**
     * Loads headlines through the [widgetHeadlines] cache. While the result is empty it retries once
     * with [ParallelDownloadStrategy.GET] and, after a short delay, once more with
     * [ParallelDownloadStrategy.FETCH_ALWAYS].
     */
    private suspend fun loadHeadlines(
            forceFreshLatestFeedForHeadlines: Boolean,
            initialDiskHint: Pair<List<WidgetStoryItem>, Instant>?,
    ): Pair<List<WidgetStoryItem>, Instant> {
        val force = forceFreshLatestFeedForHeadlines
        val primaryStrategy =
                if (force) ParallelDownloadStrategy.FETCH_ALWAYS else ParallelDownloadStrategy.GET
        // The first attempt reuses the disk copy getContent already peeked, and fetches fresh only
        // when the caller forces it.
        var best = loadHeadlinesAttempt(primaryStrategy, force, initialDiskHint)
        if (best.first.isNotEmpty()) {
            return best
        }
        // yield lets other coroutines run first. The second attempt passes no seed, so
        // loadHeadlinesAttempt peeks the disk again.
        yield()
        best = loadHeadlinesAttempt(ParallelDownloadStrategy.GET, force, diskSeed = null)
        if (best.first.isNotEmpty()) {
            return best
        }
        // The third attempt always fetches fresh, and its result is returned even when its list is
        // empty.
        delay(600)
        return loadHeadlinesAttempt(
                ParallelDownloadStrategy.FETCH_ALWAYS,
                forceFresh = true,
                diskSeed = null,
        )
    }

    private suspend fun loadHeadlinesAttempt(
            strategy: ParallelDownloadStrategy,
            forceFresh: Boolean,
            diskSeed: Pair<List<WidgetStoryItem>, Instant>?,
    ): Pair<List<WidgetStoryItem>, Instant> {
        // The seed is the given disk pair, else a fresh disk peek. It is passed to the cache as
        // the initial list and is also the fallback result.
        var preferred = diskSeed ?: peekHeadlinesDiskOrNull()
        val loaded =
                try {
                    val flow =
                            widgetHeadlines.load(
                                    strategy = strategy,
                                    initial = preferred?.first,
                                    logger = NullLogger(),
                                    forceFresh = forceFresh,
                            )
                    collectCachedPayloadOrTimeout(flow)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Logger.logVerboseMessage("DefaultWidgetDataProvider: headlines flow failed", e)
                    null
                }
        // A collected value replaces the seed. If the list is still empty, the disk is peeked
        // again and its copy is used when present, even if that list is also empty.
        if (loaded != null) preferred = loaded
        if (preferred?.first?.isEmpty() == true) {
            preferred = peekHeadlinesDiskOrNull() ?: preferred
        }
        // Example: with no seed, a disk copy of (3 stories, t0) and a load that throws, the result
        // is (3 stories, t0). With no disk copy either, it is an empty list paired with now.
        return preferred ?: emptyList<WidgetStoryItem>() to Instant.now()
    }

    /**
     * A read error becomes null, so it is treated like a missing copy, including the extra direct
     * retry in resolveTopStoriesWithFallbacks.
     */
    private fun peekHeadlinesDiskOrNull(): Pair<List<WidgetStoryItem>, Instant>? =
            runCatching { widgetHeadlines.peekDiskCache() }.getOrNull()

    /**
     * Audio shortcut configured for the widget: for "most_recent" the first cached show, else the
     * configured show fetched directly, falling back to the [widgetPodcastShortcuts] cache.
     */
    private suspend fun resolveAudioShortcut(appWidgetId: Int): WidgetShortcutItem? {
        val configured = configStore.getAudioShortcut(appWidgetId)
        if (configured == "most_recent") {
            // A failure while collecting the cache is not caught here; resolveShortcutsForRequest
            // turns it into a null audio shortcut.
            val allCached =
                    collectCachedPayloadOrTimeout(
                                    widgetPodcastShortcuts.load(
                                            strategy = ParallelDownloadStrategy.GET,
                                            initial = null,
                                            logger = NullLogger(),
                                    )
                            )
                            ?.first
            allCached?.firstOrNull()?.let {
                return it
            }
            // With an empty cache, the first live shortcut option is used, with no time limit.
            val allShows =
                    runOrDefaultUnlessCancelled(emptyList()) {
                        podcastSource.getPodcastShortcutOptions().getOrDefault(emptyList())
                    }
            return allShows.firstOrNull()
        }

        val live =
                withTimeoutOrNull(4_000L) {
                    runOrNullUnlessCancelled { podcastSource.shortcutForShow(configured) }
                }
        if (live != null) return live

        val allCached =
                collectCachedPayloadOrTimeout(
                                widgetPodcastShortcuts.load(
                                        strategy = ParallelDownloadStrategy.GET,
                                        initial = null,
                                        logger = NullLogger(),
                                )
                        )
                        ?.first
                        ?: emptyList()
        // Prefers the cached item whose showUri equals the configured key, then the first cached
        // show, then null.
        return allCached.firstOrNull { it.showUri == configured } ?: allCached.firstOrNull()
    }

    /**
     * Game shortcut: taken from the cached game list, or from the active game options when the cache
     * is empty. Random or specific selection then runs over that list; [gameShortcutDetailsResolver]
     * enriches the chosen game, keeping the plain choice if enrichment fails.
     */
    private suspend fun resolveGameShortcut(appWidgetId: Int): WidgetShortcutItem? {
        val cached =
                collectCachedPayloadOrTimeout(
                                widgetGameShortcuts.load(
                                        strategy = ParallelDownloadStrategy.GET,
                                        initial = null,
                                        logger = NullLogger(),
                                )
                        )
                        ?.first
                        ?: emptyList()
        // The live options are queried only when the cache yields an empty list; a live failure
        // gives an empty list and so no game shortcut.
        val games =
                cached.ifEmpty {
                    runOrDefaultUnlessCancelledSync(emptyList()) {
                        gameSource.getActiveGameShortcutOptions().getOrDefault(emptyList())
                    }
                }

        if (games.isEmpty()) return null
        val configured = configStore.getGameShortcut(appWidgetId)
        // Example: configured "g5" missing from [g2, g3] picks g2, while "random" picks any game
        // with equal chance.
        val baseGame =
                if (configured == "random") {
                    games.random()
                } else {
                    games.firstOrNull { it.gameId == configured } ?: games.firstOrNull()
                } ?: return null
        // If enrichment fails, the plain game is kept; cancellation still propagates.
        return runOrDefaultUnlessCancelled(baseGame) { gameShortcutDetailsResolver.enrichGameShortcut(baseGame) }
    }

    /**
     * Resolves the game and audio shortcuts of a large widget concurrently. If either slot fails that
     * shortcut stays null while the other one is still returned.
     */
    private suspend fun resolveShortcutsForRequest(
            request: WidgetContentRequest,
    ): Pair<WidgetShortcutItem?, WidgetShortcutItem?> =
            if (request is WidgetContentRequest.Large) {
                // supervisorScope keeps a failing child from cancelling its sibling, so one slot
                // can fail while the other is returned. Each child already wraps its work, so the
                // catch blocks at await are a second guard.
                request.appWidgetId?.let { appWidgetId ->
                    supervisorScope {
                        val gameDeferred =
                                async { runOrNullUnlessCancelled { resolveGameShortcut(appWidgetId) } }
                        val audioDeferred =
                                async { runOrNullUnlessCancelled { resolveAudioShortcut(appWidgetId) } }

                        val game =
                                try {
                                    gameDeferred.await()
                                } catch (cause: CancellationException) {
                                    throw cause
                                } catch (e: Throwable) {
                                    null
                                }
                        val audio =
                                try {
                                    audioDeferred.await()
                                } catch (cause: CancellationException) {
                                    throw cause
                                } catch (e: Throwable) {
                                    null
                                }
                        game to audio
                    }
                } ?: (null to null)
            } else {
                null to null
            }

    /** Shortcuts are best-effort; any failure other than cancellation yields no shortcuts. */
    private suspend fun resolveShortcutsSafe(
            request: WidgetContentRequest,
    ): Pair<WidgetShortcutItem?, WidgetShortcutItem?> =
            try {
                resolveShortcutsForRequest(request)
            } catch (cause: CancellationException) {
                throw cause
            } catch (e: Throwable) {
                null to null
            }

    /**
     * Fills the top stories up to [limit] from the loaded headlines, the disk cache read after the
     * load and a direct fetch, then retries direct fetches after a delay while the result is empty.
     */
    private suspend fun resolveTopStoriesWithFallbacks(
            headlines: List<WidgetStoryItem>,
            limit: Int,
            diskBeforeLoad: Pair<List<WidgetStoryItem>, Instant>?,
            diskAfterLoad: Pair<List<WidgetStoryItem>, Instant>?,
    ): List<WidgetStoryItem> {
        val diskAfter = diskAfterLoad?.first.orEmpty()
        var top = headlines.take(limit)

        if (top.size < limit) {
            // Example: limit 2, headlines [A] and diskAfter [A, B] give [A, B], and the direct
            // fetch is skipped.
            top = mergeDistinctPreferFirst(limit, top, diskAfter)
        }
        if (top.size < limit) {
            val direct = fetchHeadlinesDirectOrEmpty(limit)
            top = mergeDistinctPreferFirst(limit, top, direct)
        }
        if (top.isEmpty()) {
            top = diskAfter.take(limit)
        }

        // No disk cache existed before the load: wait briefly and fetch directly once more.
        if (top.isEmpty() && diskBeforeLoad == null) {
            // Reached only when there was no readable disk copy before the load and every fallback
            // above came back empty.
            delay(600)
            top = fetchHeadlinesDirectOrEmpty(limit).take(limit)
        }

        if (top.isEmpty()) {
            // Last attempt, after a longer wait; together the two waits add 1.8 seconds before an
            // empty list is returned.
            delay(1_200)
            top = fetchHeadlinesDirectOrEmpty(limit).take(limit)
        }

        return top
    }

    private fun mergeDistinctPreferFirst(
            limit: Int,
            first: List<WidgetStoryItem>,
            second: List<WidgetStoryItem>,
    ): List<WidgetStoryItem> {
        // Every item of first is kept in order, and second adds only items whose assetUri is new,
        // up to limit. Example: limit 3, first [A, B], second [B, C, D] gives [A, B, C].
        val seen = first.map { it.assetUri }.toMutableSet()
        val merged = buildList {
            for (item in first) add(item)
            for (item in second) {
                if (size >= limit) break
                if (seen.add(item.assetUri)) add(item)
            }
        }
        // take trims the result when first alone is longer than limit.
        return merged.take(limit)
    }

    override suspend fun getContent(
            request: WidgetContentRequest,
            forceFreshLatestFeedForHeadlines: Boolean,
    ): WidgetContent {
        val limit = headlineLimitFor(request)
        // Peeked before the load, so resolveTopStoriesWithFallbacks can tell whether any disk copy
        // existed beforehand.
        val diskBeforeLoad = peekHeadlinesDiskOrNull()
        val (headlines, lastUpdated) =
                loadHeadlines(forceFreshLatestFeedForHeadlines, diskBeforeLoad)
        // Read again after the load, so the story fallbacks use the disk copy as it stands now.
        val diskAfterLoad = peekHeadlinesDiskOrNull()
        // Shortcuts resolve after the headlines, not alongside them, and are null for non-large
        // requests.
        val (gameShortcut, audioShortcut) = resolveShortcutsSafe(request)
        val topStories =
                resolveTopStoriesWithFallbacks(
                        headlines = headlines,
                        limit = limit,
                        diskBeforeLoad = diskBeforeLoad,
                        diskAfterLoad = diskAfterLoad,
                )
        // An empty result is logged with what was tried, and a later retry is scheduled when the
        // feature is enabled. The content is still returned, with no stories.
        if (topStories.isEmpty()) {
            Logger.logWarn(
                    "DefaultWidgetDataProvider",
                    "outcome=empty_top_stories request=${request::class.simpleName} " +
                            "limit=$limit hadDiskBefore=${diskBeforeLoad != null} " +
                            "hadDiskAfter=${diskAfterLoad != null} " +
                            "forceFresh=$forceFreshLatestFeedForHeadlines",
            )
            enqueueHeadlineTimeoutRetryIfFeatureOn()
        }
        return WidgetContent(
                topRow = buildTopRow(lastUpdated),
                topStories = topStories,
                gameShortcut = gameShortcut,
                audioShortcut = audioShortcut,
                largeShortcutSelectionKey = largeShortcutSelectionKey(request),
        )
    }

    /**
     * Always builds the large layout for the given id.
     */
    override suspend fun getDataForWidget(appWidgetId: Int): WidgetContent =
            getContent(
                    request = WidgetContentRequest.Large(appWidgetId),
            )
}

/** [Flow.collectCachedPayloadOrTimeout] in the form this file calls it. */
@JvmName("collectCachedPayloadOf")
private suspend fun <T : Any> collectCachedPayloadOrTimeout(flow: Flow<FetchState<T>>): T? =
        flow.collectCachedPayloadOrTimeout()

/**
 * The caches emit their values alone; here each state carries its value with the time it stands
 * for: a fresh value now, a cached one the time [cachedAt] gives (now when it gives none).
 */
private fun <V : Any> Flow<FetchState<V>>.stamped(cachedAt: () -> Instant?): Flow<FetchState<Pair<V, Instant>>> =
        map { state ->
            state.mapData { it to (if (state is FetchState.Success) Instant.now() else cachedAt() ?: Instant.now()) }
        }

/** Headlines with their time; a cached list is stamped with the time of the disk copy. */
private fun WidgetHeadlinesCache.load(
        strategy: ParallelDownloadStrategy,
        initial: List<WidgetStoryItem>?,
        logger: Span,
        forceFresh: Boolean,
): Flow<FetchState<Pair<List<WidgetStoryItem>, Instant>>> =
        load(strategy, initial, logger, forceFresh).stamped { runCatching { peekDiskCache()?.second }.getOrNull() }

/**
 * Game shortcuts have no disk time, so cachedAt gives null and each value is paired with now;
 * Success([g1]) becomes Success(([g1], now)).
 */
private fun WidgetGameShortcutsCache.load(
        strategy: ParallelDownloadStrategy,
        initial: List<WidgetShortcutItem>?,
        logger: Span,
): Flow<FetchState<Pair<List<WidgetShortcutItem>, Instant>>> = load(strategy, initial, logger).stamped { null }

/**
 * Podcast shortcuts are paired the same way, always with the current time.
 */
private fun WidgetPodcastShortcutsCache.load(
        strategy: ParallelDownloadStrategy,
        initial: List<WidgetShortcutItem>?,
        logger: Span,
): Flow<FetchState<Pair<List<WidgetShortcutItem>, Instant>>> = load(strategy, initial, logger).stamped { null }
