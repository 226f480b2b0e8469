/*
 * Hosts the discovery tab's two-screen navigation graph: a home list of sections and a search
 * screen opened by tapping the home search bar. Both screens build their state with the same
 * toolbar offset. One shared stream of scroll-to-top events reaches whichever screen is showing:
 * home scrolls its list, while search pops back to home.
 */
package com.peltador.android.features.discovery.discoverytab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchScreen
import com.peltador.android.features.discovery.discoverysearch.DiscoverySearchViewModel
import com.peltador.android.features.discovery.discoverysearch.rememberDiscoverySearchState
import com.peltador.android.utils.TimeStampUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun DiscoveryScreen(
    discoveryEventTracker: DiscoveryEventTracker,
    timeStampUtil: TimeStampUtil,
    scrollToTopEvents: Flow<Int>,
) {
    // 48dp plus 16dp gives 64dp, and both state holders receive this same value.
    val toolbarTopHeight = 48.dp + 16.dp

    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "home",
    ) {
        composable(route = "home") {
            val vm: DiscoverySectionViewModel = hiltViewModel()
            val state = rememberDiscoverySectionsState(toolbarTopHeight)
            // Keyed on both the flow and the state, so a new flow or state cancels the old
            // collector and starts a new one; launchIn(this) ends collection when this destination
            // leaves composition.
            LaunchedEffect(scrollToTopEvents, state) {
                scrollToTopEvents.onEach { state.scrollToTop(it) }.launchIn(this)
            }
            DiscoverySectionsScreen(
                timeStampUtil = timeStampUtil,
                downloadState = vm
                    .downloadState()
                    .collectAsState()
                    .value,
                onRefresh = {
                    discoveryEventTracker.trackRefresh()
                    vm.fetch(ParallelDownloadStrategy.FETCH_ALWAYS)
                },
                onClickSearchBar = { navController.navigate(route = "search") },
                state = state,
            )
        }
        // The query argument is optional and defaults to an empty string, which is what the plain
        // "search" route from home gets.
        composable(
            route = "search?query={query}",
            arguments = listOf(
                navArgument(name = "query") { defaultValue = "" },
            ),
        ) { backStackEntry ->
            val vm: DiscoverySearchViewModel = hiltViewModel()
            // The Unit key runs the search once when this destination enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                vm.search(query = backStackEntry.arguments?.getString("query") ?: "")
            }
            val state = rememberDiscoverySearchState(toolbarTopHeight)
            // A scroll-to-top event on the search screen returns to the home destination
            LaunchedEffect(scrollToTopEvents) {
                // The event's Int value is ignored here, and the non-inclusive pop leaves home on
                // top of the stack.
                scrollToTopEvents.onEach { navController.popBackStack(route = "home", inclusive = false) }.launchIn(this)
            }
            DiscoverySearchScreen(
                onClosed = { navController.popBackStack() },
                state = state,
            )
        }
    }
}
