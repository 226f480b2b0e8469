package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Opens [tab]'s destination (its name is the route) and restores its saved state; the tab shown
 * already is left as it is. Popping up to the start destination leaves only the chosen tab on the
 * back stack, so switching tabs never makes it grow; launchSingleTop stops a second copy of the tab
 * on top.
 */
fun NavController.navigateToTab(tab: TabFactory) {
    val route = tab.tabData.tabName()
    if (currentDestination?.route == route) return
    navigate(route) {
        popUpTo(graph.findStartDestination().id) { inclusive = true }
        launchSingleTop = true
        restoreState = true
    }
}
