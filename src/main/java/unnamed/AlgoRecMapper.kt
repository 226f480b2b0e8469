/*
 * Flattens one ShowsCompositionItem into an AlgoRecContent, picking each field from the first
 * populated source in a fixed fallback order. toAlgoRecContent is the entry point and calls the
 * finder helpers for the show collection, snippet video, full-length video and the two overrides.
 * Most text values pass through nonBlankOrNull, so blank strings arrive as null. Image crops are
 * built once per source with ImageCrops.toCropMap and then read as square, wide or vertical URLs.
 * The object holds no mutable state, so its functions need no call order.
 */
package unnamed

import com.peltador.android.shows.data.remote.ShowsAudioParser
import com.peltador.android.shows.domain.model.AlgoRecContent
import com.peltador.android.shows.domain.model.ShowsTabOverride
import type.CollectionType

object AlgoRecMapper {

    // Preferred video formats, in order of priority
    @JvmField
    val preferredVideoFormats = listOf("hlsfmp4", "hls", "video_720p_mp4", "video_1080p_mp4")

    @JvmStatic
    fun toAlgoRecContent(models: ShowsCompositionItem): AlgoRecContent {
        val promoHeader = models.onHasPromotionalProperties
        val promoHeaderMedia = promoHeader?.promotionalMedia
        // Null when the promo has no media or the media is not an image, which leaves all three
        // promo image URLs null.
        val promoHeaderImage = promoHeaderMedia?.onImage?.let { ImageCrops.toCropMap(it) }

        // Show collection: an "audio-app-show" slug, else the first syndicated collection
        val audioAppCollection = findAudioAppShow(models)
        // The parsed result is read below without null checks, even when no collection matched and
        // null was passed in.
        val showsAudioParsed = ShowsAudioParser.parseAudio(audioAppCollection?.mobileHeader)

        // Schedule and audio: try the featured audio asset first, then the audio container
        val schedule = models.featuredAudio?.asset?.podcastSeries?.schedule
            ?: models.onAudioContainer?.audio?.podcastSeries?.schedule
        val audioFragment = models.featuredAudio?.asset?.onAudio
            ?: models.onAudioContainer?.audio?.onAudio

        // Null when neither audio source exists or the chosen audio has no length.
        val durationSeconds = audioFragment?.length?.toLong()

        // Video — prefer "audio-listen-tab-video", fall back to "audio-app-video"
        val (videoPlaylistUrl, videoUri) = findVideoSource(models)

        // Full-length podcast video — from promotions with name "full-length-podcast-video"
        val podcastVideoRenditionUrl = findFullLengthPodcastVideoUrl(models)

        // hasVideo follows only the full-length podcast video, so an item with just a snippet
        // video reports false.
        return AlgoRecContent(
            headline = promoHeader?.promotionalHeadline.nonBlankOrNull(),
            summary = promoHeader?.promotionalSummary.nonBlankOrNull(),
            kicker = promoHeader?.header?.kicker.nonBlankOrNull(),
            showName = audioAppCollection?.name.nonBlankOrNull(),
            showUri = audioAppCollection?.uri.nonBlankOrNull(),
            showUrl = audioAppCollection?.url.nonBlankOrNull(),
            showArtworkUrl = audioAppCollection?.promotionalMedia
                ?.onImage?.let { ImageCrops.toCropMap(it) }?.let { ImageCrops.squareUrl(it) },
            brandColor = showsAudioParsed.brandColor,
            darkModeColor = showsAudioParsed.darkModeColor,
            scheduleDescription = showsAudioParsed.scheduleDescription,
            showFrequency = schedule.nonBlankOrNull(),
            publishDate = models.onPublished?.firstPublished?.toString(),
            url = promoHeader?.timestamp?.url.nonBlankOrNull(),
            fileUrl = audioFragment?.fileUrl.nonBlankOrNull(),
            audioUri = audioFragment?.uri.nonBlankOrNull(),
            durationSeconds = durationSeconds,
            sourceId = audioFragment?.sourceId.nonBlankOrNull(),
            assetType = models.__typename,
            imageSquareUrl = promoHeaderImage?.let { ImageCrops.squareUrl(it) },
            imageWideUrl = promoHeaderImage?.let { ImageCrops.wideUrl(it) },
            imageVerticalUrl = promoHeaderImage?.let { ImageCrops.verticalUrl(it) },
            snippetVideoUrl = videoPlaylistUrl,
            snippetVideoUri = videoUri,
            teaserVideoUrl = podcastVideoRenditionUrl,
            hasVideo = podcastVideoRenditionUrl != null,
            curatorOverride = toShowsTabOverride(models),
            oakOverride = findAudioAppOverride(models),
        )
    }

    @JvmStatic
    fun toShowsTabOverride(models: ShowsCompositionItem): ShowsTabOverride? {
        // Only the first non-null override is used. If it converts to null for lack of content,
        // later sources are not consulted.
        val curator = models.onArticle?.homePersonalizationPromoProperties?.showsCuratorOverride
            ?: models.onAudioContainer?.homePersonalizationPromoProperties?.showsCuratorOverride
            ?: models.featuredAudio?.asset?.homePersonalizationPromoProperties?.showsCuratorOverride
            ?: models.onAudioContainer?.audio?.homePersonalizationPromoProperties?.showsCuratorOverride
        return curator?.toTabOverride()
    }

    @JvmStatic
    fun findAudioAppOverride(models: ShowsCompositionItem): ShowsTabOverride? {
        // Only the first promotion named audio-app is considered, and the safe call skips null
        // entries.
        val shows = models.onHasPromotions?.promotions?.firstOrNull{it?.name == "audio-app"}

        return shows?.let {
            val promoProperties = it.promotionalProperties
            val imageCrops = promoProperties?.media?.onImage?.let { ImageCrops.toCropMap(it) }

            // The result is null when the promotion has no properties or hasContent rejects the
            // built override.
            promoProperties?.let {
                ShowsTabOverride(
                    headline = it.headline.nonBlankOrNull(),
                    summary = it.summary.nonBlankOrNull(),
                    squareImageUrl = imageCrops?.let { ImageCrops.squareUrl(it) },
                    wideImageUrl = imageCrops?.let { ImageCrops.wideUrl(it) },
                    verticalImageUrl = imageCrops?.let { ImageCrops.verticalUrl(it) },
                )
            }?.takeIf { it.hasContent() }
        }
    }

    @JvmStatic
    fun ShowsCuratorOverride.toTabOverride(): ShowsTabOverride? {
        val imageCrops = media?.onImage?.let { ImageCrops.toCropMap(it) }
        // Text is blanked to null before the hasContent check, so whitespace-only values count as
        // absent.
        return ShowsTabOverride(
            headline = headline.nonBlankOrNull(),
            summary = summary.nonBlankOrNull(),
            kicker = kicker.nonBlankOrNull(),
            squareImageUrl = imageCrops?.let { ImageCrops.squareUrl(it) },
            wideImageUrl = imageCrops?.let { ImageCrops.wideUrl(it) },
            verticalImageUrl = imageCrops?.let { ImageCrops.verticalUrl(it) }
        ).takeIf { it.hasContent() }
    }

    /**
     * A slug match anywhere in the list beats an earlier syndicated collection. startsWith also
     * accepts longer slugs such as audio-app-show-2.
     */
    @JvmStatic
    fun findAudioAppShow(models: ShowsCompositionItem): ShowsCompositionItem.Collection? {
        val collections = models.collections.filterNotNull()
        return collections.firstOrNull { it.slug.startsWith("audio-app-show") }
            ?: collections.firstOrNull { it.collectionType == CollectionType.SYNDICATED }
    }

    @JvmStatic
    fun findVideoSource(models: ShowsCompositionItem): Pair<String?, String?> {
        val promotions = models.onHasPromotions?.promotions.orEmpty().filterNotNull()
        // The listen-tab video wins over audio-app-video even when the latter appears first in the
        // list.
        val videoPromotion = promotions.firstOrNull { it.name == "audio-listen-tab-video" }
            ?: promotions.firstOrNull { it.name == "audio-app-video" }
        val video = videoPromotion?.promotionalProperties?.media?.onVideo

        val renditions = video?.renditions.orEmpty().filterNotNull()
        // Iterates formats, not renditions. With renditions [video_720p_mp4, hls], hls is chosen
        // because it ranks higher. Types are trimmed before comparing. If the first rendition
        // matching a format has a null url, the search falls through to the next format.
        val playlistUrl = preferredVideoFormats
            .firstNotNullOfOrNull { format ->
                renditions.firstOrNull { it.type.trim() == format }?.url
            }

        // The uri comes from the chosen video even when no rendition matched, so the pair can hold
        // a null url beside a non-null uri.
        return Pair(playlistUrl, video?.uri)
    }

    @JvmStatic
    fun findFullLengthPodcastVideoUrl(models: ShowsCompositionItem): String? {
        val promotion = models.onHasPromotions?.promotions
            ?.firstOrNull { it?.name == "full-length-podcast-video" }
        // Uses the same format priority as findVideoSource. Null when the promotion, its video or
        // a matching rendition is missing.
        val renditions = promotion?.promotionalProperties?.media?.onVideo?.renditions.orEmpty().filterNotNull()
        return preferredVideoFormats.firstNotNullOfOrNull { format ->
            renditions.firstOrNull { it.type.trim() == format }?.url
        }
    }

    /**
     * Null, empty and whitespace-only strings all become null, and any other string is returned
     * unchanged.
     */
    @JvmStatic
    fun String?.nonBlankOrNull(): String? = this?.takeIf { it.isNotBlank() }
}
