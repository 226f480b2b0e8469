/*
 * Builds the play tab's Compose content as a navigation host with a single games-hub route. The
 * route's view model supplies the inputs for the list state, the games, the bottom ad and the
 * archive panel toggle. Indices from the fragment's scroll flow are passed to the hub state, and
 * an item tap opens its url through the current URI handler.
 */
package com.peltador.android.features.games.gameshub

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.android.features.games.gameshub.composable.GamesHubScreen
import kotlinx.coroutines.flow.Flow
import unnamed.rememberGamesHubState

@Composable
internal fun PlayTabScreen(scrollToTopEvents: Flow<Int>) {
    // This gives a 64 dp offset (48 + 16) that is passed into the hub state.
    val toolbarTopHeight = 48.dp + 16.dp
    val navHostController = rememberNavController()
    NavHost(
        navController = navHostController,
        startDestination = "games-hub",
    ) {
        composable(route = "games-hub") {
            val vm: GamesHubViewModel = hiltViewModel()
            // The route recomposes when shouldScrollToNew or newIndex change, because
            // collectAsState is used to read them.
            val state =
                rememberGamesHubState(
                    vm.shouldScrollToNew.collectAsState().value,
                    vm.newIndex.collectAsState().value,
                    toolbarTopHeight,
                )

            // Keyed on Unit, this collection starts once when the route enters composition and is
            // cancelled when the route leaves it.
            LaunchedEffect(Unit) {
                scrollToTopEvents.collect {
                    state.scrollTo(it)
                }
            }

            val uriHandler = LocalUriHandler.current
            // The bottom ad is read the same way, so a new ad value also recomposes the screen.
            GamesHubScreen(
                state,
                vm.games,
                vm.bottomAd.collectAsState().value,
                { uriHandler.openUri(it.url) },
                { vm.expandOrShrinkArchivePanel() },
            )
        }
    }
}
