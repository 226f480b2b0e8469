/*
 * Turns each string from a flow into navigation to the show page, using the string as the show id
 * and setting referringSource to "deeplink". popUpTo is not inclusive, so it keeps ShowsHome and
 * clears everything above it. The deep-linked page therefore sits directly on top of home.
 */
package com.peltador.android.shows.implementation.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.peltador.android.listen.implementation.navigation.ListenTabRoutes
import kotlinx.coroutines.flow.FlowCollector

internal class DeepLinkCollector(
    private val navController: NavHostController,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onDeepLink(value)
    }

    private fun onDeepLink(showId: String) {
        navController.navigate(
            ListenTabRoutes.ShowPage(
                showId = showId,
                referringSource = "deeplink",
            ),
            builder = { popUpToShowsHome() },
        )
    }

    private fun NavOptionsBuilder.popUpToShowsHome() {
        popUpTo(ShowsTabRoutes.ShowsHome)
        launchSingleTop = true
    }
}
