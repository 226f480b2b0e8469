/*
 * Renders the detail page for one podcast-style episode from an EpisodeDetailsUiState and reports
 * user actions upward as Intent values through onIntent, without changing any state itself. A
 * keyed effect sends RefreshIntent, and then LoadingContent wraps the page according to
 * state.fetchState and offers pull-to-refresh. Inside it, DetailScaffold shows a header with save
 * and more actions, followed by list items in a fixed order: an optional show row, the show link
 * and summary, the headline, the playback row and an optional description. The playback row
 * prefers live values from state.playbackState over the episode's stored ones when the player
 * holds this same episode.
 */
package com.peltador.android.listen.implementation.episodedetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peltador.android.listen.implementation.composable.card.ui.CardVariant

import unnamed.AppColors
import unnamed.AppPalettes
import unnamed.AppSpacing
import unnamed.AppText
import unnamed.AppTypography
import unnamed.DetailScaffold
import unnamed.EpisodeActions
import unnamed.ListenSpacing
import unnamed.LoadingContent
import unnamed.LocalAppColors
import unnamed.PlaybackItem
import unnamed.RemoteImage
import unnamed.ShowLink
import unnamed.TextBlockContent
import unnamed.EpisodeDetailsUiState
import unnamed.appColors
import unnamed.resolve

/**
 * With the default no-op onIntent, the screen still draws fully, but the refresh effect and every
 * click have no effect.
 */
@Composable
fun EpisodeDetailsScreen(
    state: EpisodeDetailsUiState,
    modifier: Modifier = Modifier,
    onIntent: (Intent) -> Unit = {},
) {
    // The episode can be null, and the effect key is then null too.
    val episode = state.episode
    // Keyed on the episode URI, so RefreshIntent (the page's open-asset tracking) is sent on first
    // composition and again whenever the URI changes (including from null to a value), not on every
    // recomposition.
    LaunchedEffect(episode?.episodeUri) {
        onIntent(Intent.RefreshIntent)
    }
    // Descendants that read LocalAppColors get colors built from the primary palette rather than
    // whatever an ancestor provided.
    CompositionLocalProvider(LocalAppColors provides appColors(palette = AppPalettes.primary)) {
        // Pull-to-refresh sends PullRefreshIntent, which is separate from the RefreshIntent sent by
        // the effect above.
        LoadingContent(
            state = state.fetchState,
            onRefresh = { onIntent(Intent.PullRefreshIntent) },
            contentPadding = PaddingValues(top = AppSpacing.large),
        ) { _ ->
            DetailScaffold(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(ListenSpacing.small),
                onBackClick = { onIntent(Intent.LoadIntent) },
                header = {
                    state.episode?.let { episode ->
                        if (episode.hasActions) {
                            // Being saved comes from savedUris, a separate source from
                            // playbackState.episodeUri, which drives the playback row below.
                            EpisodeActions(
                                episode.episodeUri,
                                episode.isSaveable,
                                variant = CardVariant.ExtraLarge,
                                isSaved = state.savedUris.contains(episode.episodeUri),
                                onSaveClick = { onIntent(Intent.SaveIntent(it)) },
                                onMoreClick = { onIntent(Intent.MoreIntent(it)) },
                            )
                        }
                    }
                },
            ) {
                // Read from state again inside the content lambda; when it is null, no items are
                // added, and the header above is empty too.
                val episode = state.episode
                if (episode != null) {
                    val show = episode.show
                    // The show row is added only when the episode carries a show, and its click
                    // captures that show's uri.
                    if (show != null) {
                        item {
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = ListenSpacing.horizontal)
                                    .clickable { onIntent(Intent.ShowClickIntent(show.uri)) },
                                horizontalArrangement = Arrangement.spacedBy(ListenSpacing.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RemoteImage(show.image, show.name, size = 40.dp)
                                // Kotlin's uppercase() is locale-invariant, so the show name is
                                // upper-cased the same way on every device.
                                AppText(
                                    text = show.name.uppercase(),
                                    style = AppTypography.overline.copy(fontWeight = FontWeight.Bold),
                                )
                            }
                        }
                    }
                    item {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(AppSpacing.large),
                        ) {
                            // The episode is non-null here, so the empty-string fallback applies
                            // only when showUrl itself is null.
                            ShowLink(episode.showName, state.episode?.showUrl ?: "")
                            // The summary is drawn only when it is present; otherwise the column
                            // holds just the show link and its spacing has nothing to separate.
                            if (episode.summary != null) {
                                AppText(
                                    text = episode.summary,
                                    modifier = Modifier
                                        .padding(horizontal = ListenSpacing.horizontal)
                                        .fillMaxWidth(),
                                    style = AppTypography.bodySmall,
                                    color = AppColors.contentSecondary.resolve(),
                                    textAlign = TextAlign.Start,
                                )
                            }
                        }
                    }
                    item {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = ListenSpacing.horizontal)
                                .padding(bottom = AppSpacing.large),
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(ListenSpacing.small),
                            ) {
                                // The headline is always shown, while the subtitle line appears
                                // only when the subtitle is non-null.
                                AppText(text = episode.headline, style = AppTypography.headline)
                                episode.subtitle?.let {
                                    AppText(text = it, style = AppTypography.subhead)
                                }
                            }
                        }
                    }
                    item {
                        // Live playback values take over for the episode that is currently loaded in the player.
                        val isCurrentEpisode = episode.episodeUri == state.playbackState.episodeUri
                        // Example: if the player holds another episode and is playing, this row
                        // still shows isPlaying = false and uses episode.progress and
                        // episode.durationLabel; if it holds this episode, all three values come
                        // from playbackState.
                        val isPlaying = isCurrentEpisode && state.playbackState.isPlaying
                        val progress = if (isCurrentEpisode) state.playbackState.progress else episode.progress
                        val durationLabel =
                            if (isCurrentEpisode) state.playbackState.durationLabel else episode.durationLabel
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onClick ignores its argument and sends the same PlayPauseIntent with
                            // this episode's URI whether it is playing or paused.
                            PlaybackItem(
                                episode.episodeUri,
                                progress,
                                durationLabel,
                                CardVariant.Large,
                                Modifier.padding(horizontal = ListenSpacing.horizontal),
                                isPlaying = isPlaying,
                                onClick = { _ -> onIntent(Intent.PlayPauseIntent(episode.episodeUri)) },
                            )
                        }
                    }
                    // When hideDescription is true, both the divider and the whole description
                    // block are left out.
                    if (!state.hideDescription) {
                        item {
                            // This padding applies on all four sides, unlike the horizontal-only
                            // padding used elsewhere.
                            HorizontalDivider(modifier = Modifier.padding(ListenSpacing.horizontal))
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = ListenSpacing.horizontal)
                                    .padding(bottom = ListenSpacing.medium),
                                verticalArrangement = Arrangement.spacedBy(ListenSpacing.medium),
                            ) {
                                // The kicker is shown only when present, while descriptionHeadline
                                // is always shown.
                                episode.descriptionKicker?.let {
                                    AppText(text = it, style = AppTypography.kicker)
                                }
                                AppText(text = episode.descriptionHeadline, style = AppTypography.title)
                                // TextBlockContent is called once per entry of description.items,
                                // in list order; an empty list leaves only the kicker and
                                // headline.
                                episode.description.items.map { block ->
                                    TextBlockContent(block)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
