/*
 * Registers the listen feed destination and draws it as one scrolling list. The view model comes
 * from the back-stack entry. The list turns taps into intents, and the view model answers with
 * state and one-off events. The collector here turns those events into navigation or save calls,
 * and handles them only while the screen is started.
 */
package com.peltador.android.listen.implementation.listenfeed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import unnamed.EpisodeItem
import unnamed.ListenFeedState
import unnamed.ShowCarouselItem

/**
 * The listen tab's start: the feed of [ListenFeedViewModel] (its shows, then the episodes of each
 * collection). A show opens its page, an episode its details; saves go through [repository].
 */
fun NavGraphBuilder.registerListenFeedRoute(navController: NavController, repository: SaveHandler) {
    composable<ListenTabRoutes.ListenFeed> { entry ->
        val viewModel: ListenFeedViewModel = hiltViewModel(entry)
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Runs when this destination enters composition, telling the view model the feed was
        // opened.
        LaunchedEffect(Unit) { viewModel.onIntent(FullScreenSaleTakeoverUIState.OnFeedOpened) }
        LaunchedEffect(lifecycleOwner) {
            // Collection stops below started and restarts on return; it is restarted too if the
            // lifecycle owner changes.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Save results go nowhere here: the feed's saved state follows the saved uris the
                // view model observes. NavigateBack falls to the else branch and does nothing.
                viewModel.events.collect { event ->
                    when (event) {
                        is ListenFeedEvent.OpenShow -> navController.navigate(ListenTabRoutes.ShowPage(event.showUri))
                        is ListenFeedEvent.OpenEpisode -> navController.navigate(ListenTabRoutes.EpisodeDetailsPage(event.episodeUri))
                        is ListenFeedEvent.SaveEpisode -> repository.save(event.episode, SaveOrigin.ARTICLE_FRONT) {}
                        is ListenFeedEvent.UnsaveEpisode -> repository.unsave(event.episode, SaveOrigin.ARTICLE_FRONT) {}
                        else -> Unit
                    }
                }
            }
        }
        ListenFeedList(state, onIntent = { viewModel.onIntent(it) })
    }
}

@Composable
private fun ListenFeedList(state: ListenFeedState, onIntent: (FullScreenSaleTakeoverUIState) -> Unit) {
    // Carousel items that are not shows are not drawn.
    val shows = state.carouselList.filterIsInstance<ShowCarouselItem>()
    // Every collection is flattened in the map's order, skipping values that are not lists and
    // items that are not episodes; for example collections [e1, e2] and [e3] give e1, e2, e3.
    val episodes = state.collections.values.flatMap { (it as? List<*>).orEmpty() }.filterIsInstance<EpisodeItem>()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(shows) { show ->
            Text(
                text = show.name,
                modifier = Modifier.fillMaxWidth().clickable { onIntent(FullScreenSaleTakeoverUIState.OnShowShowCarousel(show.showUri)) }
                    .padding(16.dp),
            )
        }
        // An episode without a uri is drawn, but its tap does nothing.
        items(episodes) { episode ->
            Text(
                text = episode.header,
                modifier = Modifier.fillMaxWidth().clickable { episode.uri?.let { onIntent(FullScreenSaleTakeoverUIState.OnEpisodeVerticalList(it)) } }
                    .padding(16.dp),
            )
        }
    }
}
