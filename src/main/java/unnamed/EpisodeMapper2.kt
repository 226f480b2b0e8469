/*
 * Maps domain episode models into EpisodeItem view models in three forms: a bare episode with no
 * show, an episode with its show, and a snippet wrapped in a SnippetEntry with byline and promo
 * video fields. All three derive progress and remaining duration from secondsPlayed and length,
 * and use the same flag rules. snippetsToEntries applies the snippet form to a whole list.
 */
package unnamed

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.EpisodeAndShow
import com.peltador.android.listen.domain.model.EpisodeSnippet

/**
 * show is set to null here. hasFullText is true unless isMetered is exactly true, so null counts
 * as full text. isNonNarrationContent is false for audio containers or metered episodes; for
 * example, isAudioContainer false with isMetered null gives true for both flags.
 */
fun toEpisodeItem(episode: Episode): EpisodeItem = EpisodeItem(
    header = episode.headline,
    uri = episode.uri,
    show = null,
    imageUrl = episode.imageUrl,
    contentDescription = episode.contentDescription,
    summary = episode.summary,
    url = episode.url,
    audioUrl = episode.audioUri,
    isShowMoreEnabled = episode.isMetered,
    progress = episode.secondsPlayed.progressFraction(episode.length),
    remainingDuration = episode.secondsPlayed.formatRemainingDuration(episode.length),
    isAudioTeaser = episode.isAudioContainer,
    isSyntheticNarration = episode.isSyntheticNarration,
    hasFullText = episode.isMetered != true,
    isNonNarrationContent = !(episode.isAudioContainer || episode.isMetered == true),
    length = episode.length,
    fileUrl = episode.fileUrl,
    showName = episode.typeName,
    itemId = episode.mediaId?.toString()
)

fun episodeAndShowToItem(episodeAndShow: EpisodeAndShow): EpisodeItem {
    val episode = episodeAndShow.episode
    // The show is converted only when present, otherwise null, just as in toEpisodeItem.
    return EpisodeItem(
        header = episode.headline,
        uri = episode.uri,
        imageUrl = episode.imageUrl,
        contentDescription = episode.contentDescription,
        summary = episode.summary,
        show = episodeAndShow.show?.toShowItem(),
        url = episode.url,
        audioUrl = episode.audioUri,
        isShowMoreEnabled = episode.isMetered,
        progress = episode.secondsPlayed.progressFraction(episode.length),
        remainingDuration = episode.secondsPlayed.formatRemainingDuration(episode.length),
        isAudioTeaser = episode.isAudioContainer,
        isSyntheticNarration = episode.isSyntheticNarration,
        hasFullText = episode.isMetered != true,
        isNonNarrationContent = !(episode.isAudioContainer || episode.isMetered == true),
        length = episode.length,
        fileUrl = episode.fileUrl,
        showName = episode.typeName,
        itemId = episode.mediaId?.toString()
    )
}

fun snippetToEntry(snippet: EpisodeSnippet): SnippetEntry {
    val episode = snippet.episode
    // isShowMoreEnabled is not passed here, so EpisodeItem's own default applies instead of
    // isMetered.
    val episodeItem = EpisodeItem(
        header = episode.headline,
        uri = episode.uri,
        show = snippet.show?.toShowItem(),
        imageUrl = episode.imageUrl,
        contentDescription = episode.contentDescription,
        summary = episode.summary,
        length = episode.length,
        url = episode.url,
        audioUrl = episode.audioUri,
        progress = episode.secondsPlayed.progressFraction(episode.length),
        remainingDuration = episode.secondsPlayed.formatRemainingDuration(episode.length),
        isAudioTeaser = episode.isAudioContainer,
        isSyntheticNarration = episode.isSyntheticNarration,
        hasFullText = episode.isMetered != true,
        isNonNarrationContent = !(episode.isAudioContainer || episode.isMetered == true),
        fileUrl = episode.fileUrl,
        showName = episode.typeName,
        itemId = episode.mediaId?.toString()
    )
    // A null byline becomes an empty string, so bylineText is never null.
    return SnippetEntry(
        snippet = episodeItem,
        bylineText = episode.bylines ?: "",
        promoVideoUrl = snippet.promoVideo,
        promoVideoImageUrl = snippet.promoVideoUri
    )
}

/**
 * Keeps input order, and an empty list gives an empty list.
 */
fun snippetsToEntries(snippets: List<EpisodeSnippet>): List<SnippetEntry> = snippets.map {
    snippetToEntry(it)
}
