/*
 * Draws a heading above a column of episode rows and provides a list style to them. Each row takes
 * live values from the shared playback state only if it is the episode now playing, and otherwise
 * uses the values stored on the episode. Download progress is shown for rows whose id is in
 * downloadingEpisodes. The first row uses the featured layout and the rest use the regular item,
 * and all callbacks are passed through unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier

@Composable
fun ListenVerticalList(
    heading: String,
    playbackState: EpisodePlaybackState,
    episodes: List<PodcastEpisode>,
    downloadingEpisodes: List<String>,
    modifier: Modifier = Modifier,
    onPlayAction: (String) -> Unit = {},
    onDownloadAction: (String) -> Unit = {},
    onShareAction: (String) -> Unit = {},
    onRemoveAction: (String) -> Unit = {},
    onMoreAction: (String) -> Unit = {}
) {
    // Every row composed inside reads this style through LocalListStyle, so both item layouts get
    // the primary list color.
    CompositionLocalProvider(LocalListStyle provides rememberListStyle(color = ListColors.primary)) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(ListenDimens.itemSpacing)
        ) {
            // The heading and the inner column are the only children of the spaced column, so
            // itemSpacing applies between the heading and the list but not between the rows.
            ListenHeading(heading)

            Column {
                // The index is used only to pick the layout for the first row.
                episodes.mapIndexed { index, episode ->
                    val isPlaying = episode.id == (playbackState.episodeId)
                    // Only the playing row can show playback loading, even if the state is
                    // loading.
                    val playbackLoading = isPlaying && playbackState.isLoading
                    val currentPosition = if(isPlaying) playbackState.playbackPosition else episode.playbackPosition
                    val playbackDuration = if(isPlaying) playbackState.playbackDuration else episode.playbackDuration

                    // A linear search per row, so its cost grows with episodes times downloading
                    // ids.
                    val isDownloadLoading = downloadingEpisodes.contains(episode.id)

                    // Keying by id keeps each row's composition state tied to its episode when the
                    // list is reordered, rather than to its position.
                    key(episode.id) {
                        // The first episode uses the featured item layout
                        if(index == 0) {
                            FeaturedEpisodeItem(
                                podcastName = episode.podcastName,
                                podcastEpisodeId = episode.id,
                                podcastEpisodeTitle = episode.title,
                                podcastEpisodeThumbnailUrl = episode.thumbnailUrl,
                                isPlaybackLoading = playbackLoading,
                                isDownloadLoading = isDownloadLoading,
                                playbackPosition = currentPosition,
                                playbackDuration = playbackDuration,
                                isInDownloadedSection = episode.isInDownloadedSection,
                                isDownloaded = episode.isDownloaded,
                                podcastEpisodeDate = episode.date,
                                podcastEpisodeDuration = episode.duration,
                                onPlayAction = onPlayAction,
                                onDownloadAction = onDownloadAction,
                                onShareAction = onShareAction,
                                onRemoveAction = onRemoveAction,
                                onMoreAction = onMoreAction
                            )
                        } else {
                            // Unlike the featured item, this layout also receives the completed
                            // flag.
                            EpisodeItem(
                                podcastName = episode.podcastName,
                                podcastEpisodeId = episode.id,
                                podcastEpisodeTitle = episode.title,
                                podcastEpisodeThumbnailUrl = episode.thumbnailUrl,
                                isPlaybackLoading = playbackLoading,
                                isDownloadLoading = isDownloadLoading,
                                playbackPosition = currentPosition,
                                playbackDuration = playbackDuration,
                                isInDownloadedSection = episode.isInDownloadedSection,
                                isDownloaded = episode.isDownloaded,
                                podcastEpisodeDate = episode.date,
                                podcastEpisodeDuration = episode.duration,
                                onPlayAction = onPlayAction,
                                onDownloadAction = onDownloadAction,
                                onShareAction = onShareAction,
                                onRemoveAction = onRemoveAction,
                                onMoreAction = onMoreAction,
                                isCompleted = episode.isCompleted
                            )
                        }
                    }
                }
            }
        }
    }
}
