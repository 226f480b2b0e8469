package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Opens [tab]'s destination (its name is the route) and restores its saved state; the tab shown
 * already is left as it is. Popping up to the start destination while saving the popped state keeps
 * switching tabs from growing the back stack and lets restoreState bring a tab back; launchSingleTop
 * stops a second copy of the tab on top.
 */
fun NavController.navigateToTab(tab: TabFactory) {
    val route = tab.tabData.tabName()
    if (currentDestination?.route == route) return
    navigate(route) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}
