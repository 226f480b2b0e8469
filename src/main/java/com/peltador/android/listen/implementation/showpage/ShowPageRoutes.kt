/*
 * Registers the show page's destination: its view model, a plain list of the state, and a
 * collector that turns the view model's headlines into navigation, saves, link opening and a login
 * prompt. Episode taps and an accepted login go back to the view model as intents.
 */
package com.peltador.android.listen.implementation.showpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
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
import com.peltador.android.subauth.util.RegiInterface
import com.peltador.android.utils.SaveOrigin
import kotlinx.coroutines.launch
import unnamed.ShowPageState
import unnamed.SubauthClient

/**
 * A show's page in the listen tab: its title, description and episodes ([ShowPageViewModel]). An
 * episode opens its details; saves go through [repository]; following a show signed out asks the
 * reader to log in through [dependency] first.
 */
fun NavGraphBuilder.registerShowPageRoute(navController: NavController, repository: SaveHandler, dependency: SubauthClient) {
    composable<ListenTabRoutes.ShowPage> { entry ->
        val viewModel: ShowPageViewModel = hiltViewModel(entry)
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current
        val context = LocalContext.current
        val uriHandler = LocalUriHandler.current
        val scope = rememberCoroutineScope()
        LaunchedEffect(lifecycleOwner) {
            // The collection is cancelled whenever the screen drops below STARTED and starts again
            // when the screen is started again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // NavigateToListenFeed pops the back stack and navigates to the feed only when
                // nothing was popped; Followed, Unfollowed and Message fall to else and do nothing
                // here.
                viewModel.sharedEvents.collect { event ->
                    when (event) {
                        is Headline.NavigateToListenFeed -> if (!navController.popBackStack()) navController.navigate(ListenTabRoutes.ListenFeed)
                        is Headline.WithPeriodMessage -> navController.navigate(ListenTabRoutes.EpisodeDetailsPage(event.value))
                        is Headline.SaveEpisode -> repository.save(event.value, SaveOrigin.ARTICLE_FRONT) {}
                        is Headline.SaveShow -> repository.unsave(event.value, SaveOrigin.ARTICLE_FRONT) {}
                        is Headline.OpenUri -> uriHandler.openUri(event.value)
                        is Headline.LoginToFollow -> scope.launch {
                            // Launched on its own so the suspending prompt doesn't hold up the
                            // collector; only a result that canHandle accepts sends Loaded with
                            // the headline's interest id.
                            val result = dependency.presentLoginWithPrompt(context, RegiInterface.REGI_FOLLOW, "Follow Log In Prompt")
                            if (dependency.canHandle(result)) viewModel.onIntent(ShowPageIntent.Loaded(event.value))
                        }
                        else -> Unit
                    }
                }
            }
        }
        // The click lambda isn't suspending, so each tap launches a coroutine for its Loading
        // intent.
        ShowPageList(state, onEpisode = { uri, index -> scope.launch { viewModel.onIntent(ShowPageIntent.Loading(uri, index)) } })
    }
}

/**
 * Lays out the title, then the description only when it is not null, then one row per episode; the
 * index passed on is the row's position in episodeList, counting from 0.
 */
@Composable
private fun ShowPageList(state: ShowPageState, onEpisode: (String, Int) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item { Text(text = state.showTitle, modifier = Modifier.padding(16.dp)) }
        state.showDescription?.let { description -> item { Text(text = description, modifier = Modifier.padding(horizontal = 16.dp)) } }
        // A row whose episode has no uri is still shown but ignores taps.
        itemsIndexed(state.episodeList) { index, item ->
            Text(
                text = item.episode.header,
                modifier = Modifier.fillMaxWidth().clickable { item.episode.uri?.let { onEpisode(it, index) } }.padding(16.dp),
            )
        }
    }
}
