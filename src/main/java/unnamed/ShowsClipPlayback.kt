package unnamed

import com.peltador.android.shows.implementation.ShowsPreviewZone

/**
 * An episode card's teaser plays while auto-play is on, the screen is in front, the card's teaser
 * is on screen and the episode itself is not playing as audio; it has sound only when it is the
 * active clip.
 */
fun withEpisodePlayback(episode: ShowEpisode, clip: ClipState, playingUri: String?): ShowEpisode =
    episode.copy(
        isClipPlaying = episode.clipUrl != null &&
            clip.autoPlayEnabled &&
            clip.resumed &&
            episode.uri in clip.visibleIds &&
            episode.uri != playingUri,
        isClipMuted = clip.clipId != episode.uri,
    )

/** The pinned card plays its teaser by the same rules as an episode card. */
fun withPinnedPlayback(pinned: PinnedShow, clip: ClipState, playingUri: String?): PinnedShow =
    withEpisodePlayback(pinned, clip, playingUri)

/**
 * Only the active card of the don't-miss-it carousel plays, while the carousel is on screen; the
 * carousel is muted unless one of its cards is the active clip.
 */
fun withDontMissItPlayback(dontMissIt: DontMissItShowUi, clip: ClipState, playingUri: String?): DontMissItShowUi =
    dontMissIt.copy(
        items = dontMissIt.items.mapIndexed { index, item ->
            item.copy(
                isClipPlaying = item.clipUrl != null &&
                    clip.autoPlayEnabled &&
                    clip.resumed &&
                    clip.expanded &&
                    index == clip.index &&
                    item.uri != playingUri,
                isClipMuted = clip.clipId != item.uri,
            )
        },
        muted = dontMissIt.items.none { it.uri == clip.clipId },
    )

fun pinnedClipTarget(pinned: PinnedShow, zone: ShowsPreviewZone, mutedOverride: Boolean?): ClipTarget =
    clipTarget(pinned, zone, mutedOverride ?: pinned.isClipMuted)

fun episodeClipTarget(episode: ShowEpisode, zone: ShowsPreviewZone, mutedOverride: Boolean?): ClipTarget =
    clipTarget(episode, zone, mutedOverride ?: episode.isClipMuted)

fun dontMissItClipTarget(item: CarouselItem, zone: ShowsPreviewZone, muted: Boolean): ClipTarget =
    clipTarget(item, zone, muted)

private fun clipTarget(episode: ShowEpisode, zone: ShowsPreviewZone, muted: Boolean): ClipTarget =
    ShowsPreviewTracking(
        contentId = episode.contentId,
        videoName = episode.title,
        videoUri = episode.uri,
        videoUrl = episode.clipUrl,
        linkedMediaUrl = episode.shareUrl,
        videoDurationSeconds = episode.duration?.toInt(),
        subSection = zone.subSection,
        carousel = zone.carousel,
        algos = null,
        muted = muted,
    )
