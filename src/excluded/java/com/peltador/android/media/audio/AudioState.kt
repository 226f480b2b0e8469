package com.peltador.android.media.audio

import com.peltador.android.listen.domain.model.Episode
import com.peltador.android.listen.domain.model.Show
import com.peltador.android.listen.domain.model.SyntheticNarrationAsset
import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi
import unnamed.formatDuration
import unnamed.formatPublishDate

/**
 * The image falls back from the show image to the episode image, then to a narration asset. Blank
 * strings count as missing.
 */
fun buildEpisodeQueueItemUi(
    episode: Episode,
    show: Show?,
    playing: Boolean,
    onPlay: (String) -> Unit,
    onRemove: suspend (uri: String, audioUri: String?, headline: String, index: Int) -> Boolean = { _, _, _, _ -> false },
    onAdd: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): EpisodeQueueItemUi =
    EpisodeQueueItemUi(
        uri = episode.uri,
        audioUri = episode.audioUri,
        headline = episode.headline,
        showName = show?.name,
        showImageUrl = show?.imageUrl?.ifBlank { null }
            ?: episode.imageUrl.ifBlank { null }
            ?: if (episode.isSyntheticNarration) SyntheticNarrationAsset.SyntheticNarration.asset else SyntheticNarrationAsset.NonSyntheticNarration.asset,
        formattedPublishDate = buildString {
            append(episode.length.formatDuration())
            // A firstPublished of 0 means no date, so only the duration is shown. Otherwise the
            // text reads as the duration, " · ", then the date.
            episode.firstPublished.takeIf { it != 0L }?.let { append(" · ${it.formatPublishDate()}") }
        },
        isPlaying = playing,
        mediaId = episode.mediaId?.toString(),
        onPlay = onPlay,
        onRemove = onRemove,
        onAdd = onAdd,
        onDismiss = onDismiss,
    )
