/*
 * Hosts navigation for the shows tab: a home feed, an all-shows list, and detail routes that the
 * caller registers into the same graph. The first overload gets its dependencies from a Hilt entry
 * point on the current activity, wires in the concrete screens and shares one LazyListState
 * between the home feed and scroll-to-top handling. The second overload starts two collectors, one
 * turning deep-link strings into show-page navigation and one scrolling the feed or popping back
 * to home, then builds a NavHost with every transition disabled. Show clicks from the home feed go
 * through createShowPageRoute, which reduces tracking data to a fixed label.
 */
package com.peltador.android.shows.implementation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.peltador.android.listen.implementation.episodedetails.addEpisodeDetailsRoute
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import com.peltador.android.listen.implementation.showpage.registerShowPageRoute
import com.peltador.android.shows.domain.model.AlgoTracking
import com.peltador.android.shows.implementation.ShowsTabContent
import com.peltador.android.shows.implementation.allshows.AllShowsRouteContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import unnamed.ChannelBridge
import dagger.hilt.android.EntryPointAccessors
import unnamed.ShowsTabEntryPoint
import unnamed.TplColors
import unnamed.currentActivity
import unnamed.toColor

/**
 * NavHost for the shows tab with deep link and scroll-to-top support.
 * Obtains the dependencies of the detail routes from an activity entry point.
 */
@Composable
fun ShowsTabNavHost(
    deepLinkHandler: ChannelBridge,
    modifier: Modifier = Modifier,
    scrollToTopFlow: Flow<Int> = emptyFlow(),
) {
    val activity = currentActivity()
    // remember has no keys, so the lookup runs once for this call's time in composition; any
    // exception, including one from !! when there is no activity, yields null.
    val entryPoint = remember {
        try {
            EntryPointAccessors.fromActivity(activity!!, ShowsTabEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    // error throws IllegalStateException, so composition stops here on a failed lookup and
    // entryPoint is smart-cast to non-null below.
    if (entryPoint == null) {
        error("Should not be possible.")
    }
    val navController = rememberNavController()
    // The same state object goes to ShowsTabContent and to the second overload, so scroll-to-top
    // moves the exact list the home feed renders.
    val feedListState = rememberLazyListState()

    ShowsTabNavHost(
        navController = navController,
        deepLinkHandler = deepLinkHandler,
        scrollToTopFlow = scrollToTopFlow,
        feedListState = feedListState,
        modifier = modifier,
        showsTabContent = { onShowClick, onAllShowsClick ->
            ShowsTabContent(
                onShowClick = onShowClick,
                onAllShowsClick = onAllShowsClick,
                feedListState = feedListState,
            )
        },
        allShowsScreen = { onShowClick, onBack ->
            AllShowsRouteContent(
                onShowClick = onShowClick,
                onBack = onBack,
                dateFormat = entryPoint.dateFormat(),
            )
        },
        addDetailRoutes = { builder ->
            registerShowPageRoute(builder, navController, entryPoint.detailRouteDependencies(), entryPoint.dateFormat())
            addEpisodeDetailsRoute(builder, navController, entryPoint.detailRouteDependencies())
        },
    )
}

/**
 * Shows tab NavHost built around the given nav controller and screen content.
 */
@Composable
fun ShowsTabNavHost(
    deepLinkHandler: ChannelBridge,
    navController: NavHostController,
    showsTabContent: @Composable (onShowClick: (String, AlgoTracking?) -> Unit, onAllShowsClick: () -> Unit) -> Unit,
    allShowsScreen: @Composable (onShowClick: (String) -> Unit, onBack: () -> Unit) -> Unit,
    addDetailRoutes: (NavGraphBuilder) -> Unit,
    modifier: Modifier = Modifier,
    scrollToTopFlow: Flow<Int> = emptyFlow(),
    feedListState: LazyListState = rememberLazyListState(),
) {
    // Keyed on the flow instance that getFlow returns, so collection restarts only when a
    // different instance comes back; each emitted string is handled as a show id.
    LaunchedEffect(deepLinkHandler.getFlow()) {
        deepLinkHandler.getFlow().collect(DeepLinkCollector(navController))
    }

    // Keyed on all three values so that a new controller or list state restarts collection with
    // the current objects; each emitted Int is the feed index to scroll to.
    LaunchedEffect(scrollToTopFlow, navController, feedListState) {
        scrollToTopFlow.collect(
            ScrollToTopCollector(
                navController = navController,
                feedListState = feedListState,
            ),
        )
    }

    // ShowsHome is the start destination, and both collectors pop back to it.
    NavHost(
        navController = navController,
        startDestination = ShowsTabRoutes.ShowsHome,
        modifier = modifier.background(TplColors.background.toColor()),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() },
    ) {
        buildShowsTabNavGraph(
            addDetailRoutes = addDetailRoutes,
            showsTabContent = showsTabContent,
            navController = navController,
            allShowsScreen = allShowsScreen,
        )
    }
}

// Navigation inside the shows tab is not animated.
private fun AnimatedContentTransitionScope<*>.enterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<*>.exitTransition(): ExitTransition =
    ExitTransition.None

private fun AnimatedContentTransitionScope<*>.popEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<*>.popExitTransition(): ExitTransition =
    ExitTransition.None

/**
 * True only when tracking is non-null and at least one of algo, impId or reqId is set.
 */
private fun AlgoTracking?.hasAlgoTracking(): Boolean =
    this != null && (algo != null || impId != null || reqId != null)

/**
 * Example: tracking with only reqId set gives algoTracking "shows_tab"; null tracking, or one
 * whose three fields are all null, gives null. The field values themselves never enter the route.
 */
private fun createShowPageRoute(showId: String, tracking: AlgoTracking?): ListenTabRoutes.ShowPage =
    ListenTabRoutes.ShowPage(
        showId = showId,
        algoTracking = if (tracking.hasAlgoTracking()) "shows_tab" else null,
    )

private fun NavGraphBuilder.buildShowsTabNavGraph(
    addDetailRoutes: (NavGraphBuilder) -> Unit,
    showsTabContent: @Composable (onShowClick: (String, AlgoTracking?) -> Unit, onAllShowsClick: () -> Unit) -> Unit,
    navController: NavHostController,
    allShowsScreen: @Composable (onShowClick: (String) -> Unit, onBack: () -> Unit) -> Unit,
) {
    // The home screen gets two callbacks: a show click opens the show page with the tracking
    // label, and the all-shows action pushes AllShows.
    composable<ShowsTabRoutes.ShowsHome> {
        showsTabContent(
            { showId, algoTracking ->
                navController.navigate(
                    createShowPageRoute(showId, algoTracking),
                )
            },
            {
                navController.navigate(ShowsTabRoutes.AllShows)
            },
        )
    }
    // Show clicks from the full list navigate without passing algoTracking, and back uses
    // navigateUp.
    composable<ShowsTabRoutes.AllShows> {
        allShowsScreen(
            { showId ->
                navController.navigate(ListenTabRoutes.ShowPage(showId = showId))
            },
            { navController.navigateUp() },
        )
    }
    // The caller's detail routes are added after the two tab routes and receive this same graph
    // builder.
    addDetailRoutes(this)
}
