package unnamed

import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.shows.domain.model.AlgoRecItem
import com.peltador.android.shows.domain.model.ShowItem
import com.peltador.android.shows.domain.model.ShowsFeed
import com.peltador.android.shows.domain.model.ShowsTabOverride
import com.peltador.android.shows.domain.model.ShowsZone
import com.peltador.android.shows.implementation.ShowsScreen
import java.time.Instant
import com.peltador.android.shows.domain.model.ShowEpisode as FeedEpisode

/**
 * The Shows tab's content from a state of its feed: the pinned pick (zone 1), your shows (zone 2)
 * and the don't-miss-it carousel (zone 3) from the feed's composition, and the recent catalog as
 * one zone per show. A state without a feed is the loading screen while it loads and the error
 * screen once it failed; a failed refresh that still has a feed keeps its content.
 */
fun FetchState<*>.toShowsTabUiState(): ShowsTabUiState {
    val feed = data as? ShowsFeed
        ?: return ShowsTabUiState(
            screen = when (this) {
                is FetchState.Error, is FetchState.FetchingError<*> -> ShowsScreen.Error
                else -> ShowsScreen.Loading
            },
        )
    val overrides = feed.sonicOverrides
    val composition = feed.composition
    val pinned = composition.findSurface(ShowsZone.Z1_AUDIO_EI)?.items.orEmpty()
        .firstNotNullOfOrNull { it.toShowEpisode(overrides) }
    val yourShows = composition.findSurface(ShowsZone.Z2_YOUR_SHOWS)?.items.orEmpty()
        .mapNotNull { it.toShowEpisode(overrides) }
    val dontMissIt = composition.findSurface(ShowsZone.Z3_VIDEO_CAROUSEL)?.items.orEmpty()
        .mapNotNull { it.toShowEpisode(overrides) }
        .takeIf { it.isNotEmpty() }
        ?.let { DontMissItShowUi(items = it) }
    val perShowZones = feed.recentCatalog.mapNotNull { it.toShowZone() }
    return ShowsTabUiState(
        screen = ShowsScreen.Content,
        pinned = pinned,
        yourShows = yourShows,
        dontMissIt = dontMissIt,
        perShowZones = perShowZones,
        showFooter = true,
    )
}

/**
 * An item the algorithm recommends, as an episode card; null without content or a headline. The
 * feed's override for the item comes first, then the curator's, then the one from the CMS.
 */
private fun AlgoRecItem.toShowEpisode(overrides: Map<String, ShowsTabOverride>): ShowEpisode? {
    val content = content ?: return null
    val override = overrides[uri] ?: content.curatorOverride ?: content.oakOverride
    val title = override?.headline ?: content.headline ?: return null
    return ShowEpisode(
        uri = uri,
        title = title,
        summary = override?.summary ?: content.summary,
        attribution = ShowAttribution(
            showUri = content.showUri.orEmpty(),
            showName = content.showName.orEmpty(),
            showArtworkUrl = content.showArtworkUrl.orEmpty(),
            kicker = override?.kicker ?: content.kicker.orEmpty(),
            tracking = tracking,
        ),
        shareUrl = content.url ?: content.showUrl.orEmpty(),
        imageUrl = override?.squareImageUrl ?: content.imageSquareUrl ?: content.imageWideUrl,
        contentId = content.sourceId,
        duration = content.durationSeconds,
        publishedAt = content.publishDate?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() },
        section = content.kicker,
        byline = content.showName,
        clipUrl = content.teaserVideoUrl ?: content.snippetVideoUrl,
        containerType = content.assetType,
    )
}

/**
 * A show of the recent catalog: a carousel of its episodes when it asks for one and has more than
 * one, otherwise its latest episode; null when it has no episode.
 */
private fun ShowItem.toShowZone(): ShowZone? {
    val attribution = ShowAttribution(
        showUri = uri,
        showName = name,
        showArtworkUrl = imageUrl,
        kicker = scheduleDescription.orEmpty(),
    )
    val count = carouselItemCount
    if (count != null && count > 1 && episodes.size > 1) {
        return ShowZone.Carousel(
            ShowEpisodeCarousel(attribution, episodes.take(count).map { it.toShowEpisode(this, attribution) }),
        )
    }
    val latest = latestEpisode ?: episodes.firstOrNull() ?: return null
    return ShowZone.Episode(latest.toShowEpisode(this, attribution))
}

private fun FeedEpisode.toShowEpisode(show: ShowItem, attribution: ShowAttribution): ShowEpisode =
    ShowEpisode(
        uri = uri,
        title = oakOverride?.headline ?: headline ?: show.name,
        summary = oakOverride?.summary ?: summary,
        attribution = attribution,
        shareUrl = url ?: show.url,
        imageUrl = oakOverride?.squareImageUrl ?: imageUrl ?: show.imageUrl,
        contentId = sourceId,
        duration = durationSeconds,
        publishedAt = firstPublishedEpochMillis,
        section = show.scheduleDescription,
        byline = show.name,
        clipUrl = teaserVideoUrl,
    )
