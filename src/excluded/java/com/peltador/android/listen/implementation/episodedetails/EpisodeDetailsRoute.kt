/*
 * Registers the episode-details destination, rendering EpisodeDetailsScreen from the view model's
 * state flow and sending screen intents to onIntent. A collector bound to the started lifecycle
 * turns one-off view model events into navigation or save-handler calls, whose results return to
 * the view model as select or deselect intents.
 */
package com.peltador.android.listen.implementation.episodedetails

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import unnamed.LocalSnackbarUtil

fun addEpisodeDetailsRoute(navGraphBuilder: NavGraphBuilder, navController: NavHostController, saveHandler: SaveHandler) {
	navGraphBuilder.composable<ListenTabRoutes.EpisodeDetailsPage> { backStackEntry ->
		val lifecycleOwner = LocalLifecycleOwner.current
		val snackbarUtil = LocalSnackbarUtil.current
		// Passing backStackEntry scopes the view model to this back stack entry, so it survives
		// recomposition while the entry stays on the stack.
		val viewModel = hiltViewModel<EpisodeDetailsViewModel>(backStackEntry)
		val uiState by viewModel.state.collectAsStateWithLifecycle()
		EpisodeDetailsScreen(state = uiState, handleDispatch = { viewModel.onIntent(it) })
		// Keyed on lifecycleOwner, so collection restarts only when the owner changes, not on each
		// recomposition.
		LaunchedEffect(lifecycleOwner) {
			// One-off events are handled only while the screen is at least started
			lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.events.collect { event ->
					when (event) {
						is EpisodeEvent.RefreshEvent -> navController.J()
						is EpisodeEvent.ShowNavigationEvent -> navController.navigate(ListenTabRoutes.ShowPage(event.showId))
						is EpisodeEvent.EpisodeUnsavedEvent -> saveHandler.saveWithCallback(asset = event.episode, saveOrigin = SaveOrigin.ARTICLE_FRONT) { save ->
							viewModel.onIntent(if (save) EpisodeDetailsIntent.DeselectIntent(event.episode.uri) else EpisodeDetailsIntent.SelectIntent(event.episode.uri))
						}
						is EpisodeEvent.EpisodeSavedEvent -> saveHandler.unsaveWithCallback(asset = event.episode, saveOrigin = SaveOrigin.ARTICLE_FRONT) { save ->
							viewModel.onIntent(if (save) EpisodeDetailsIntent.DeselectIntent(event.episode.uri) else EpisodeDetailsIntent.SelectIntent(event.episode.uri))
						}
					}
				}
			}
		}
	}
}
