/*
 * Scrolls the shows home feed to the index carried by each flow emission. When home is the current
 * destination, the scroll is animated. Otherwise the list jumps there instantly and the back stack
 * is popped to ShowsHome. The list state must be the one the home feed uses for the jump to show.
 */
package com.peltador.android.shows.implementation.navigation

import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val navController: NavHostController,
    private val feedListState: LazyListState,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        scrollToTopAndNavigate(value)
    }

    private suspend fun scrollToTopAndNavigate(index: Int) {
        // With an empty back stack the chain yields null, which is not true, so the else branch
        // runs.
        val isShowsHomeDestination = navController.currentBackStackEntry
            ?.destination
            ?.hasRoute<ShowsTabRoutes.ShowsHome>() == true

        if (isShowsHomeDestination) {
            feedListState.animateScrollToItem(index = index)
        } else {
            // Jump without animation, then return to the shows home screen.
            feedListState.scrollToItem(index = index)
            // inclusive = false keeps ShowsHome, which reappears with the list already at the
            // index set just above.
            navController.popBackStack(ShowsTabRoutes.ShowsHome, inclusive = false)
        }
    }
}
