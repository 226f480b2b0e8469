package unnamed

import com.peltador.android.shows.data.remote.ShowsAudioParser
import com.peltador.android.shows.data.remote.sonic.SingleCollectionWithLatestItemsQuery
import com.peltador.android.shows.domain.model.AlgoComposition
import com.peltador.android.shows.domain.model.ShowEpisode
import com.peltador.android.shows.domain.model.ShowItem
import com.peltador.android.shows.domain.model.ShowsTabOverride
import java.time.Instant

/**
 * The Shows feed's mappers from its queries' data to the feed's models.
 */

/** The personalized composition as the feed's [AlgoComposition] (through [AlgoMapper]). */
fun PersonalizedCompositionQuery.Data2.toAlgoComposition(
    zoneSlug: String,
    allowedSurfaceIds: List<String>,
): AlgoComposition = AlgoMapper.toAlgoComposition(this, zoneSlug, allowedSurfaceIds)

/**
 * The generic (non-personalized) composition, which has the personalized one's shape, mapped by
 * the same rules as [toAlgoComposition].
 */
fun GetGenericPersonalizedCompositionQuery.Data.toGenericAlgoComposition(
    zoneSlug: String,
    allowedSurfaceIds: List<String>,
): AlgoComposition {
    val composition = lists?.genericPersonalizedComposition?.let { generic ->
        PersonalizedCompositionQuery.PersonalizedComposition(
            generic.surfaces.map { surface ->
                PersonalizedCompositionQuery.Surface2(
                    surface.edges?.map { edge ->
                        PersonalizedCompositionQuery.Edge(
                            edge.trackingParams?.map { PersonalizedCompositionQuery.TrackingParam2(it.key, it.value) },
                            edge.node?.let { node ->
                                PersonalizedCompositionQuery.Node(
                                    node.__typename,
                                    node.onPublished?.let { PersonalizedCompositionQuery.OnPublished2(it.uri, it.url) },
                                    node.showsCompositionItem,
                                )
                            },
                        )
                    },
                )
            },
        )
    }
    val data = PersonalizedCompositionQuery.Data2(PersonalizedCompositionQuery.Lists2(composition))
    return data.toAlgoComposition(zoneSlug, allowedSurfaceIds)
}

/**
 * The curated shows of the collection, in collection order, each show once (by its collection
 * uri, the id its episodes are fetched by). The mobile header gives a show's schedule text and
 * carousel size.
 */
fun GetShowsQuery.Data.distinctByPlaylistId(): List<ShowItem> {
    val shows = legacyCollection?.groupings.orEmpty()
        .flatMap { it.containers }
        .flatMap { it.relations }
        .mapNotNull { it.asset?.showInformation }
        .distinctBy { it.uri }
    return shows.mapIndexed { index, show ->
        val header = ShowsAudioParser.parseAudio(show.mobileHeader)
        ShowItem(
            name = show.name,
            uri = show.uri,
            url = show.url,
            summary = show.longDescription.takeIf { it.isNotBlank() },
            imageUrl = show.promotionalMedia?.onImage?.let { ImageCrops.squareUrl(ImageCrops.toCropMap(it)) }.orEmpty(),
            isFeatured = false,
            sortWeight = index,
            scheduleDescription = header.scheduleDescription,
            carouselItemCount = header.carouselItemCount,
        )
    }
}

/** The collection's latest items as episodes, newest first as the server sends them. */
fun SingleCollectionWithLatestItemsQuery.Data.toEpisodes(): List<ShowEpisode> =
    collection?.latestItems.orEmpty().map { item ->
        val teaser = item.teaserVideoUrl?.takeIf { it.isNotBlank() }
        ShowEpisode(
            uri = item.uri,
            headline = item.headline,
            summary = item.summary,
            url = item.url,
            imageUrl = item.imageUrl,
            durationSeconds = item.audio?.durationSeconds?.toLong(),
            fileUrl = item.audio?.fileUrl,
            audioUri = item.audio?.uri,
            sourceId = item.audio?.sourceId,
            teaserVideoUrl = teaser,
            hasVideo = teaser != null,
            firstPublishedEpochMillis = item.firstPublished?.let {
                runCatching { Instant.parse(it).toEpochMilli() }.getOrNull()
            },
        )
    }

/**
 * The overrides by the uri of the asset they replace; assets without a uri or without any
 * override content are left out, and the first override of a uri wins.
 */
fun GetOverridesQuery.Data.toOverrideMap(): Map<String, ShowsTabOverride> {
    val overrides = LinkedHashMap<String, ShowsTabOverride>()
    legacyCollection?.groupings.orEmpty()
        .flatMap { it.containers }
        .flatMap { it.relations }
        .mapNotNull { it.asset }
        .forEach { asset ->
            val uri = asset.uri?.takeIf { it.isNotBlank() } ?: return@forEach
            val crops = asset.promotionalMedia?.onImage?.let { ImageCrops.toCropMap(it) }
            val override = ShowsTabOverride(
                headline = asset.promotionalHeadline?.takeIf { it.isNotBlank() },
                summary = asset.promotionalSummary?.takeIf { it.isNotBlank() },
                kicker = asset.kicker?.takeIf { it.isNotBlank() },
                squareImageUrl = crops?.let { ImageCrops.squareUrl(it) },
                wideImageUrl = crops?.let { ImageCrops.wideUrl(it) },
                verticalImageUrl = crops?.let { ImageCrops.verticalUrl(it) },
            )
            if (override.hasContent()) overrides.putIfAbsent(uri, override)
        }
    return overrides
}
