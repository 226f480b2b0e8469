/*
 * Hosts the navigation graph for a listen tab. It gets a Hilt entry point from the current
 * activity and passes its repository and show page dependency to the feed, show page and episode
 * details destinations, with the feed as the start destination. A coroutine tied to the
 * composition collects routes from the deep link channel and sends each one to the same controller
 * the NavHost uses. If the entry point lookup throws, no NavHost is built.
 */
package com.peltador.android.listen.implementation.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.peltador.android.listen.implementation.episodedetails.addEpisodeDetailsRoute
import com.peltador.android.listen.implementation.listenfeed.registerListenFeedRoute
import com.peltador.android.listen.implementation.showpage.registerShowPageRoute
import unnamed.CoroutineIllegalState
import unnamed.DeepLinkChannel
import dagger.hilt.android.EntryPointAccessors
import unnamed.ListenEntryPoint
import unnamed.TplColors
import unnamed.toColor as composeColor
import unnamed.currentComponentActivity

@Composable
fun ListenTabNavHost(
    deepLinkHandler: DeepLinkChannel,
    modifier: Modifier = Modifier,
) {
    val context = currentComponentActivity()
    // remember has no keys, so the lookup runs only on first composition and recompositions reuse
    // the same entry point or the same null.
    val entryPoint = remember {
        try {
            EntryPointAccessors.fromActivity(context, ListenEntryPoint::class.java)
        } catch (e: Exception) {
            null
        }
    }
    // Any Exception from the lookup ends up here, and the early return skips the controller, the
    // deep link collector and the NavHost.
    if (entryPoint == null) {
        CoroutineIllegalState("Should not be possible.")
        return
    }
    val navController = rememberNavController()
    // Each incoming deep link navigates within the tab, keeping the feed as the back stack root.
    LaunchedEffect(deepLinkHandler.deepLinks()) {
        deepLinkHandler.deepLinks()
            .collect { routes ->
                navController.navigate(route = routes) {
                    // popUpTo keeps the feed entry and saves the state of the entries it removes.
                    // For example, Feed, ShowPage(a), EpisodeDetailsPage(x) followed by a link to
                    // ShowPage(b) leaves Feed, ShowPage(b).
                    popUpTo(ListenTabRoutes.ListenFeed) {
                        saveState = true
                    }
                    // launchSingleTop avoids stacking a second copy when the route is already on
                    // top, and restoreState brings back state that an earlier popUpTo saved for
                    // that route.
                    launchSingleTop = true
                    restoreState = true
                }
            }
    }

    NavHost(
        navController = navController,
        startDestination = ListenTabRoutes.ListenFeed,
        modifier = modifier.background(TplColors.swatch14.composeColor()),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { popEnterTransition() },
        popExitTransition = { popExitTransition() },
        builder = { buildNavGraph(navController = navController, entryPoint = entryPoint) },
    )
}

/**
 * All four transition helpers return None, so changes of destination happen without animation.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition {
    return ExitTransition.None
}

private fun NavGraphBuilder.buildNavGraph(
    navController: NavController,
    entryPoint: ListenEntryPoint,
) {
    // Each registration gets the same controller, and the repository is requested from the entry
    // point separately for each one.
    registerListenFeedRoute(navController = navController, repository = entryPoint.repository())
    registerShowPageRoute(
        navController = navController,
        repository = entryPoint.repository(),
        dependency = entryPoint.showPageDependency(),
    )
    addEpisodeDetailsRoute(navController = navController, repository = entryPoint.repository())
}
