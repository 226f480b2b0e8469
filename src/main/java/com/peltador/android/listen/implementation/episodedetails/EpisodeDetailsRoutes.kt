/*
 * Registers the episode details destination. The view model comes from the back-stack entry, and
 * its state is drawn. While the screen is started, the view model's one-off events become
 * navigation or save calls. The outcome of each save or unsave comes back as a select or deselect
 * intent, so the view model's selection follows what was actually stored.
 */
package com.peltador.android.listen.implementation.episodedetails

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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

/**
 * An episode's details in the listen tab ([EpisodeDetailsViewModel]): its show and headline; the
 * show opens its page, and a save or unsave goes through [repository], its result told back to the
 * view model as the episode's selection.
 */
fun NavGraphBuilder.addEpisodeDetailsRoute(navController: NavController, repository: SaveHandler) {
    composable<ListenTabRoutes.EpisodeDetailsPage> { entry ->
        val viewModel: EpisodeDetailsViewModel = hiltViewModel(entry)
        // Collected with the lifecycle, so state stops flowing to the screen while it is below
        // started.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so a new owner cancels and restarts the collection;
        // repeatOnLifecycle stops collecting when the screen drops below started and starts again
        // on return.
        LaunchedEffect(lifecycleOwner) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A save that reports false leaves the episode deselected, and an unsave that
                // reports false leaves it selected; a refresh event leaves the page.
                viewModel.events.collect { event ->
                    when (event) {
                        is EpisodeEvent.RefreshEvent -> navController.popBackStack()
                        is EpisodeEvent.ShowNavigationEvent -> navController.navigate(ListenTabRoutes.ShowPage(event.showId))
                        is EpisodeEvent.EpisodeUnsavedEvent -> repository.save(event.episode, SaveOrigin.ARTICLE_FRONT) { saved ->
                            viewModel.onIntent(if (saved) Intent.SelectIntent(event.episode.uri) else Intent.DeselectIntent(event.episode.uri))
                        }
                        is EpisodeEvent.EpisodeSavedEvent -> repository.unsave(event.episode, SaveOrigin.ARTICLE_FRONT) { unsaved ->
                            viewModel.onIntent(if (unsaved) Intent.DeselectIntent(event.episode.uri) else Intent.SelectIntent(event.episode.uri))
                        }
                    }
                }
            }
        }
        EpisodeDetailsScreen(state, onIntent = { viewModel.onIntent(it) })
    }
}
