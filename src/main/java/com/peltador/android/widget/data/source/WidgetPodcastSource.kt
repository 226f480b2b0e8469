/*
 * Loads podcast shortcut items and show options for a widget from a remote listen data source.
 * getPodcastShortcutOptions first builds shortcuts straight from front-page episodes; only if none
 * survive does it fall back to getShowsForWidget and build one shortcut per show through
 * shortcutForShow. getShowsForWidget prefers the featured shows of the collection and, when that
 * list is empty, derives shows from the distinct show URIs of front-page episodes. Every shortcut
 * target must pass WidgetNavigationTargetValidator before an item is built.
 */
package com.peltador.android.widget.data.source

import com.peltador.android.listen.data.remote.RemoteListenDataSource
import com.peltador.android.widget.domain.WidgetNavigationTargetValidator
import com.peltador.android.widget.domain.model.WidgetAudioShowOption
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import com.peltador.android.widget.domain.model.WidgetShortcutType
import java.util.concurrent.CancellationException

/**
 * Data source for loading podcast widget content.
 */
class WidgetPodcastSource(
    private val remoteListenDataSource: RemoteListenDataSource
) {

    /**
     * An empty list is still a success. A failed getShowsForWidget is turned into an empty list,
     * but an exception from the front-page fetch or from shortcutForShow makes the whole result a
     * failure.
     */
    suspend fun getPodcastShortcutOptions(): Result<List<WidgetShortcutItem>> {
        return try {
            val shortcutItemsFromFrontPage = shortcutItemsFromFrontPage()
            val items = if (shortcutItemsFromFrontPage.isNotEmpty()) {
                shortcutItemsFromFrontPage
            } else {
                // Each show costs a fetchShow and a fetchEpisodes call, made one after another.
                getShowsForWidget().getOrElse { emptyList() }
                    .mapNotNull { option ->
                        shortcutForShow(option.showUri)
                    }
            }
            Result.success(items)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a failed Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Fetches podcast shows for the widget.
     */
    suspend fun getShowsForWidget(): Result<List<WidgetAudioShowOption>> {
        return try {
            val apiShows = remoteListenDataSource.fetchShows(
                PODCAST_COLLECTION_ID,
                featured = true
            )
            val options = apiShows
                .map { show -> WidgetAudioShowOption(showName = show.name, showUri = show.uri) }
            // The front-page fallback runs only when the featured list is empty, and any exception
            // it throws ends up in the failure branch.
            Result.success(options.ifEmpty { audioShowOptionsFromFrontPage() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Builds a shortcut to the latest episode of the given show.
     */
    suspend fun shortcutForShow(showUri: String): WidgetShortcutItem? {
        val show = remoteListenDataSource.fetchShow(
            showUri,
            featured = true
        ) ?: return null

        // An episode without firstPublished ranks as Long.MIN_VALUE, so it is picked only when no
        // episode has a date; with dates t1 and none, the t1 episode wins. An empty episode list
        // yields null.
        val latestEpisode = remoteListenDataSource.fetchEpisodes(showUri).maxByOrNull {
            it.firstPublished?.toEpochMilli() ?: Long.MIN_VALUE
        }

        val episodeUrl = latestEpisode?.let {
            // A blank url falls back to the episode's uri.
            it.url.takeIf(String::isNotBlank) ?: it.uri
        }

        if (
            latestEpisode == null ||
            episodeUrl == null ||
            !WidgetNavigationTargetValidator.isValidShortcutTarget(episodeUrl)
        ) {
            return null
        }

        return WidgetShortcutItem(
            label = show.name,
            targetUriOrUrl = episodeUrl,
            type = WidgetShortcutType.AUDIO,
            isEpisode = episodeUrl.startsWith("nyt://"),
            subtitle = latestEpisode.headline.takeIf(String::isNotBlank),
            showUri = show.uri
        )
    }

    /**
     * Shows whose name is missing or blank are dropped, and order follows the first appearance of
     * each show URI on the front page.
     */
    private suspend fun audioShowOptionsFromFrontPage(): List<WidgetAudioShowOption> {
        val showNameByUri = mutableMapOf<String, String?>()

        return remoteListenDataSource.fetchFrontPage(PODCAST_COLLECTION_ID) { }
            .mapNotNull { episode -> episode.showUri?.takeIf(String::isNotBlank) }
            .distinct()
            .mapNotNull { showUri ->
                val showName = showNameByUri.getOrPut(showUri) {
                    remoteListenDataSource.fetchShow(showUri, featured = true)
                        ?.name
                        ?.takeIf(String::isNotBlank)
                }

                showName?.let { WidgetAudioShowOption(showName = it, showUri = showUri) }
            }
    }

    /**
     * Each valid front-page episode becomes its own shortcut, with no deduplication by show. A
     * show name that has been found is reused for later episodes of the same show instead of being
     * fetched again.
     */
    private suspend fun shortcutItemsFromFrontPage(): List<WidgetShortcutItem> {
        val showNameByUri = mutableMapOf<String, String?>()

        return remoteListenDataSource.fetchFrontPage(PODCAST_COLLECTION_ID) { }
            .mapNotNull { episode ->
                val url = episode.url.takeIf(String::isNotBlank)
                    ?: episode.uri

                if (!WidgetNavigationTargetValidator.isValidShortcutTarget(url)) {
                    null
                } else {
                    val episodeTitle = episode.headline.takeIf(String::isNotBlank)
                    val showTitle = episode.showUri?.takeIf(String::isNotBlank)?.let { showUri ->
                        showNameByUri.getOrPut(showUri) {
                            remoteListenDataSource.fetchShow(showUri, featured = true)
                                ?.name
                                ?.takeIf(String::isNotBlank)
                        }
                    }

                    // With show name "A" and headline "B", the label is A and the subtitle is B.
                    // If the headline equals the show name, there is no subtitle. With no show
                    // name, the headline becomes the label and there is no subtitle, and with
                    // neither the label is "Listen".
                    WidgetShortcutItem(
                        label = showTitle ?: episodeTitle ?: "Listen",
                        targetUriOrUrl = url,
                        type = WidgetShortcutType.AUDIO,
                        isEpisode = url.startsWith("nyt://"),
                        subtitle = episodeTitle
                            ?.takeIf { showTitle != null && it != showTitle },
                        showUri = episode.showUri
                    )
                }
            }
    }

    private companion object {
        const val PODCAST_COLLECTION_ID = "syndicated/app-intents-podcasts"
    }
}
