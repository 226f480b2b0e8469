/*
 * Builds the Shows tab as a small navigation graph. ShowsTabNavHostEntry owns the nav controller,
 * the feed's scroll state and the openShow callback. It turns the view model's events into either
 * a new activity or in-tab navigation, and passes every scrollToTopFlow emission on as a scroll
 * request. ShowsHome reads uiStateFlow and shows a spinner, a retry button or the feed. Each feed
 * section keys its items, reports views from LaunchedEffect, and plays or opens kebab sheets
 * through the view model in a scope bound to the composition. episodeCard draws every episode row.
 */
package com.peltador.android.shows.implementation.navigation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.android.listen.implementation.episodedetails.addEpisodeDetailsRoute
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.android.listen.implementation.showpage.registerShowPageRoute
import com.peltador.android.shows.implementation.allshows.AllShowsRoute
import com.peltador.android.shows.implementation.showsTabEventsEffect
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.map
import unnamed.BrowseAllShowsButton
import unnamed.ListenEntryPoint
import unnamed.currentComponentActivity
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.peltador.android.navigation.MainNavigator
import com.peltador.android.shows.implementation.HeroZone
import com.peltador.android.shows.implementation.ShowsEvent
import com.peltador.android.shows.implementation.ShowsPreviewZone
import com.peltador.android.shows.implementation.ShowsScreen
import com.peltador.android.shows.implementation.ShowsTabViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.ShowEpisode
import unnamed.ShowZone
import unnamed.SpacingTokens

/**
 * The Shows tab as the tab factory hosts it: the tab's own navigation, whose home is the feed
 * ([ShowsHome]), and from there the list of all shows and the show and episode pages the listen tab
 * also shows (their dependencies from the activity's [ListenEntryPoint]). Reselecting the tab
 * brings the feed back to the top ([scrollToTopFlow]); a show from the feed opens through
 * [mainNavigator].
 */
@Composable
fun ShowsTabNavHostEntry(
    mainNavigator: MainNavigator,
    scrollToTopFlow: Flow<Any?>,
    modifier: Modifier = Modifier,
    viewModel: ShowsTabViewModel = hiltViewModel(),
) {
    // Needed both to build the intent in openShow and to start the activity.
    val context = LocalContext.current
    val activity = currentComponentActivity()
    // Remembered so the entry point is looked up once for this composition. It supplies the
    // repository and showPageDependency that the routes below share.
    val entryPoint = remember { EntryPointAccessors.fromActivity(activity, ListenEntryPoint::class.java) }
    val navController = rememberNavController()
    // Outside the NavHost, so the feed keeps its place while another screen of the tab is shown.
    val listState = rememberLazyListState()
    // Restarts if any of the three keys changes. Every emission, whatever its value, is mapped to
    // 0 before ScrollToTopCollector receives it together with the nav controller and the feed's
    // list state.
    LaunchedEffect(scrollToTopFlow, navController, listState) {
        scrollToTopFlow.map { 0 }.collect(ScrollToTopCollector(navController, listState))
    }
    // Opens a show as a new activity from mainNavigator's intent, always tagged with SOURCE and
    // SECTION. Shows picked from the all-shows list do not use this; they navigate to ShowPage
    // inside this NavHost.
    val openShow: (String) -> Unit = { showUri ->
        context.startActivity(mainNavigator.createIntent(context, showUri, SOURCE, SECTION))
    }
    // Keyed on the view model, so the events are handled once per view model rather than on each
    // recomposition. The second argument of onShowClick is ignored.
    LaunchedEffect(viewModel) {
        showsTabEventsEffect(
            viewModel,
            onShowClick = { showUri, _ -> openShow(showUri) },
            onBrowseAllShowsClick = { navController.navigate(ShowsTabRoutes.AllShows) },
        )
    }
    // Both transitions are None, so switching screens inside the tab is instant.
    NavHost(
        navController = navController,
        startDestination = ShowsTabRoutes.ShowsHome,
        modifier = modifier,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The feed gets the listState held above, not one created inside the destination.
        composable<ShowsTabRoutes.ShowsHome> { ShowsHome(viewModel, listState, openShow) }
        composable<ShowsTabRoutes.AllShows> {
            // A show here navigates to ListenTabRoutes.ShowPage with the show's URI as showId,
            // back pops this destination, and subauthClient receives the entry point's
            // showPageDependency.
            AllShowsRoute(
                onShowClick = { showUri -> navController.navigate(ListenTabRoutes.ShowPage(showId = showUri)) },
                onBackClick = { navController.navigateUp() },
                subauthClient = entryPoint.showPageDependency(),
            )
        }
        // These two registrations give the ShowPage navigation above a destination inside this
        // graph, and let the show page open episode details; both share the entry point's
        // repository.
        registerShowPageRoute(navController, entryPoint.repository(), entryPoint.showPageDependency())
        addEpisodeDetailsRoute(navController, entryPoint.repository())
    }
}

/**
 * The tab's feed over the view model: the shelf of shows, the pinned pick, your shows, the
 * don't-miss-it carousel and the recent catalog in one list, then the way to all shows. A tap plays
 * an episode, a long press opens its kebab sheet; a show opens through [openShow]. Each card
 * reports its first view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ShowsHome(viewModel: ShowsTabViewModel, listState: LazyListState, openShow: (String) -> Unit, modifier: Modifier = Modifier) {
    // Each new value from uiStateFlow recomposes ShowsHome.
    val state by viewModel.uiStateFlow.collectAsState()
    // Work launched here, such as plays and kebab sheets, is cancelled when ShowsHome leaves the
    // composition.
    val scope = rememberCoroutineScope()

    // The zone the episode is played from is its sub-section.
    val play: (ShowEpisode, ShowsPreviewZone) -> Unit = { episode, zone ->
        scope.launch {
            // algos is always empty here, and a null contentId is sent as an empty string.
            viewModel.playEpisode(
                episodeUri = episode.uri,
                videoSubSection = zone.subSection,
                algos = emptyMap(),
                contentId = episode.contentId.orEmpty(),
            )
        }
    }
    // Exactly one of the three screens is drawn, chosen by state.screen alone.
    when (state.screen) {
        ShowsScreen.Loading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        ShowsScreen.Error -> Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Retry calls requestRefresh directly rather than sending an intent.
            Button(onClick = viewModel::requestRefresh) { Text(stringResource(com.peltador.android.R.string.retry)) }
        }
        ShowsScreen.Content -> LazyColumn(modifier.fillMaxSize(), state = listState) {
            // Keys in this outer list are either fixed strings (shelf, pinned, dontMissIt, footer)
            // or carry a prefix (yours:, zone:). This keeps an episode URI from clashing with
            // another section's key, since LazyColumn keys must be unique.
            if (state.carouselList.isNotEmpty()) {
                item(key = "shelf") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.baseSpacing)) {
                        // Tiles are keyed by showUri within their own row, and a tile tap opens
                        // the show through openShow.
                        items(state.carouselList, key = { it.showUri }) { show ->
                            Column(Modifier.width(SHOW_TILE).combinedClickable(onClick = { openShow(show.showUri) })) {
                                AsyncImage(model = show.imageUrl, contentDescription = show.name, modifier = Modifier.size(SHOW_TILE))
                                Text(show.name, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 12.sp)
                            }
                        }
                    }
                }
            }
            state.pinned?.let { pinned ->
                item(key = "pinned") {
                    // Runs when this item enters composition and again if the pinned URI changes.
                    // A lazy item scrolled away and back is composed anew, so it runs again then.
                    // The two nulls fill the event's third and fourth arguments.
                    LaunchedEffect(pinned.uri) {
                        viewModel.onIntent(ShowsEvent.OnPinnedViewed(pinned.uri, pinned.contentId, null, null))
                    }
                    // A tap plays from Z1_PINNED; a long press launches presentPinnedKebab.
                    episodeCard(pinned, onClick = { play(pinned, ShowsPreviewZone.Z1_PINNED) }, onLongClick = { scope.launch { viewModel.presentPinnedKebab() } })
                }
            }
            // The position within yourShows goes into both the viewed event and presentHeroKebab,
            // for example 0 for the first of your shows.
            itemsIndexed(state.yourShows, key = { _, it -> "yours:" + it.uri }) { index, episode ->
                LaunchedEffect(episode.uri) {
                    viewModel.onIntent(ShowsEvent.OnYourShowsHeroViewed(episode.uri, episode.contentId, null, null, index))
                }
                episodeCard(
                    episode,
                    onClick = { play(episode, ShowsPreviewZone.Z2_YOUR_SHOWS) },
                    onLongClick = { scope.launch { viewModel.presentHeroKebab(episode.uri, HeroZone.YourShows, index) } },
                )
            }
            state.dontMissIt?.let { dontMissIt ->
                item(key = "dontMissIt") {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.baseSpacing)) {
                        itemsIndexed(dontMissIt.items, key = { _, it -> it.uri }) { index, episode ->
                            LaunchedEffect(episode.uri) {
                                viewModel.onIntent(ShowsEvent.OnDontMissItItemViewed(episode.uri, episode.contentId, null, null, index))
                            }
                            // Bounds the card, whose row asks for the full width, to CAROUSEL_CARD
                            // inside the horizontal list.
                            Box(Modifier.width(CAROUSEL_CARD)) {
                                episodeCard(
                                    episode,
                                    onClick = { play(episode, ShowsPreviewZone.Z3_DONT_MISS_IT) },
                                    onLongClick = { scope.launch { viewModel.presentDontMissItKebab(episode.uri) } },
                                )
                            }
                        }
                    }
                }
            }
            // Zones are keyed by position, not content, so inserting a zone gives every later zone
            // a new key.
            itemsIndexed(state.perShowZones, key = { index, _ -> "zone:$index" }) { index, zone ->
                when (zone) {
                    is ShowZone.Episode -> {
                        // index here is the zone's position in perShowZones.
                        LaunchedEffect(zone.episode.uri) {
                            viewModel.onIntent(ShowsEvent.OnRecentCatalogHeroViewed(zone.episode.uri, zone.episode.contentId, null, index))
                        }
                        episodeCard(
                            zone.episode,
                            onClick = { play(zone.episode, ShowsPreviewZone.Z4_RECENT_CATALOG) },
                            onLongClick = { scope.launch { viewModel.presentHeroKebab(zone.episode.uri, HeroZone.RecentCatalog, index) } },
                        )
                    }
                    is ShowZone.Carousel -> Column {
                        // The carousel's show name acts as a header, and tapping it opens that
                        // show.
                        Text(
                            zone.carousel.attribution.showName,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .padding(horizontal = SpacingTokens.contentHorizontal)
                                .combinedClickable(onClick = { openShow(zone.carousel.attribution.showUri) }),
                        )
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(SpacingTokens.baseSpacing)) {
                            // Each viewed event carries both positions: the zone index and
                            // itemIndex within the carousel. For example, the second card of the
                            // fourth zone reports 3 and 1.
                            itemsIndexed(zone.carousel.items, key = { _, it -> it.uri }) { itemIndex, episode ->
                                LaunchedEffect(episode.uri) {
                                    viewModel.onIntent(
                                        ShowsEvent.OnRecentCatalogCarouselItemViewed(episode.uri, episode.contentId, null, index, itemIndex),
                                    )
                                }
                                Box(Modifier.width(CAROUSEL_CARD)) {
                                    episodeCard(
                                        episode,
                                        onClick = { play(episode, ShowsPreviewZone.Z4_RECENT_CATALOG) },
                                        onLongClick = { scope.launch { viewModel.presentCarouselItemKebab(episode.uri) } },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            if (state.showFooter) {
                item(key = "footer") {
                    // Keyed on Unit, so this runs each time the footer item enters composition,
                    // not on every recomposition.
                    LaunchedEffect(Unit) { viewModel.onFooterShown() }
                    BrowseAllShowsButton(
                        onClick = { viewModel.onIntent(ShowsEvent.OnBrowseAllShows) },
                        modifier = Modifier.padding(horizontal = SpacingTokens.contentHorizontal, vertical = SpacingTokens.baseSpacing),
                    )
                }
            }
        }
    }
}

/** An episode: its image, title and show; playing shows as the title's weight. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun episodeCard(episode: ShowEpisode, onClick: () -> Unit, onLongClick: () -> Unit) {
    // combinedClickable comes before padding, so the padded area is part of the tap and long-press
    // target.
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = SpacingTokens.contentHorizontal, vertical = SpacingTokens.baseSpacing),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.cardSpacing),
    ) {
        // Falls back to the show's artwork when the episode has no image of its own.
        AsyncImage(
            model = episode.imageUrl ?: episode.attribution.showArtworkUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(EPISODE_IMAGE),
        )
        Column {
            Text(episode.attribution.showName, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                episode.title,
                fontWeight = if (episode.isPlaying) FontWeight.Bold else FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // The summary line appears only when summary is not null.
            episode.summary?.let { Text(it, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis) }
        }
    }
}

/**
 * Width and height of a shelf tile; CAROUSEL_CARD is a card's width in the horizontal lists, and
 * EPISODE_IMAGE is the square image in episodeCard.
 */
private val SHOW_TILE = 96.dp
private val CAROUSEL_CARD = 280.dp
private val EPISODE_IMAGE = 72.dp

/** Where a show opened from this tab says it came from. */
private const val SOURCE = "shows tab"
/**
 * Goes with SOURCE into every intent openShow builds.
 */
private const val SECTION = "shows"
